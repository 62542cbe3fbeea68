package app.chargepoint.presentation.mobile.recycler.adapter;

import app.charge.adapter.ItemAdapter;

/**
 * Rows of mixed kinds, each made by the holder factory registered under its view type (see
 * ItemAdapter); callers submit the items and notify.
 */
public class HolderAdapter extends ItemAdapter {
}
