/*
 * Handles a pair of map selections. Each one that is Selected has its item passed to
 * highlightCharger, first then second. clearMarkers runs last in every case, even when neither
 * selection is Selected.
 */
package app.account.flow;

import app.feedback.reports.SwitchView;

public final class ResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final SwitchView view;

    public ResultConsumer(SwitchView switchView) {
        this.view = switchView;
    }

    @Override
    public void accept(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        MapViewModel.Selection first = (MapViewModel.Selection) pair.getFirst();
        MapViewModel.Selection second = (MapViewModel.Selection) pair.getSecond();
        if (first instanceof MapViewModel.Selection.Selected) {
            this.view.highlightCharger(((MapViewModel.Selection.Selected) first).item);
        }
        if (second instanceof MapViewModel.Selection.Selected) {
            this.view.highlightCharger(((MapViewModel.Selection.Selected) second).item);
        }
        this.view.clearMarkers();
    }
}
