package com.jalvanex.iftpc011.nippobatteries.ui.tour_program.model;

/**
 * Reply of api-tour-plan-action-lists (the tour plans waiting for the caller's approval). No
 * screen of the app reads it, so it holds no fields.
 */
public class ApproveList {
}
