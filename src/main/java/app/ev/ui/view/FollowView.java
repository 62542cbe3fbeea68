package app.ev.ui.view;

/**
 * A charge point screen that can follow the charge point's sessions through status notifications.
 */
public interface FollowView extends BaseView.Host {

    /** Whether the user follows the charge point; DOES_NOT_MAKE_SENSE where it has no EVSE to follow. */
    enum IsFollower {
        YES,
        NO,
        DOES_NOT_MAKE_SENSE
    }
}
