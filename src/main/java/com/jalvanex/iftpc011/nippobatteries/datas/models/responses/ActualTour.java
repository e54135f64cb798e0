package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * One day of a tour plan sent to api-insert-tour.
 */
public class ActualTour {
}
