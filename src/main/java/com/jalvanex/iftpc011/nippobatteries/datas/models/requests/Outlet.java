package com.jalvanex.iftpc011.nippobatteries.datas.models.requests;

/**
 * Body of insertOutlet (api-insert-outlet). No screen sends it yet; the outlet screens send
 * ui.addoutlet.model.OutletRequest.
 */
public class Outlet {
}
