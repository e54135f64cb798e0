package com.jalvanex.iftpc011.nippobatteries.ui.SalesNew.Fragment;

/**
 * A file attached to a SalesOrder (JSON "assert"). Nothing reads its fields yet.
 */
public class AssertFile {
}
