package app.chargepoint.section;

/**
 * Items taken from a list as a group; each Member keeps its item's index in that list.
 */
public final class ItemGroup {

    public static final class Member {

        public final int index;

        public Member(int index) {
            this.index = index;
        }
    }
}
