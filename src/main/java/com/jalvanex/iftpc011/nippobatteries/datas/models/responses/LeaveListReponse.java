package com.jalvanex.iftpc011.nippobatteries.datas.models.responses;

/**
 * Reply of api-leave-list.
 */
public class LeaveListReponse {
}
