/*
 * Handles the choice of one edition's radio item. Every other item in singleChoiceModels is
 * unchecked, the item at index is left as it is, and then the edition is pushed to editionRelay,
 * whatever value the argument carries.
 */
package app.chargepoint.section;

import app.ui.items.RadioButtonItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectEditionAction extends Lambda implements Function1 {
    public final ModelDetailViewImpl viewModel;
    public final int index;
    public final Edition edition;

    @Override
    public Object invoke(Object isChecked) {
        // The size is read once. With index 2 of 4 items, items 0, 1 and 3 are unchecked.
        int size = this.viewModel.singleChoiceModels.size();

        for(int i = 0; i < size; ++i) {
            RadioButtonItem item = (RadioButtonItem)this.viewModel.singleChoiceModels.get(i);
            Intrinsics.checkExpressionValueIsNotNull(item,
                "editionVms[i]");
            if (i != this.index) {
                item.setChecked(false);
            }
        }

        this.viewModel.editionRelay.accept(this.edition);
        return Unit.INSTANCE;
    }

    public SelectEditionAction(ModelDetailViewImpl viewModel, int index, Edition edition) {
        super(1);
        this.viewModel = viewModel;
        this.index = index;
        this.edition = edition;
    }

}
