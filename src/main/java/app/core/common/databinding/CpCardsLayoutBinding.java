package app.core.common.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinobex.home_charging.R;
import com.charging.app.databinding.CardsListBinding;

import app.ui.bindings.DetailsBinding;

/**
 * The charge tokens tab's layout (fragment_hc_cp_cards): its top bar, the token list and the add
 * card button (one button, under both names the code uses).
 */
public abstract class CpCardsLayoutBinding extends DetailsBinding {

    public final Toolbar appBar;
    public final ConstraintLayout mainLayout;
    public final View addCardButton;
    public final View btnAddCard;
    public final CardsListBinding cardsList;

    public CpCardsLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appBar = root.findViewById(R.id.app_bar);
        this.mainLayout = root.findViewById(R.id.main_layout);
        this.btnAddCard = root.findViewById(R.id.btn_add_card);
        this.addCardButton = btnAddCard;
        this.cardsList = new CardsListBinding(root);
    }
}
