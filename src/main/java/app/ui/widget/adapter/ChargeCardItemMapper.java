package app.ui.widget.adapter;

import app.ui.list.adapter.RowAdapter;

/**
 * The row adapter under the name ListScreenFactory imports; it is the RowAdapter that LocationView
 * fills.
 */
public class ChargeCardItemMapper extends RowAdapter {
}
