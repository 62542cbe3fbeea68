/*
 * Models a fixed set of cobrand partners as eight nested subclasses. Each subclass has a private
 * constructor and one static instance, so providers can be compared by identity or matched by
 * type. name holds the string that each subclass passes up.
 */
package app.core.domain.cobranding.model;

/**
 * The cobrand partner whose theme the app wears; one instance each.
 */
public abstract class Provider {

    public final String name;

    /**
     * The constructor is package-private, so only classes in this package can subclass Provider,
     * which keeps the set limited to the ones below.
     */
    Provider(String name) {
        this.name = name;
    }

    public static final class Voltway extends Provider {
        /**
         * The instance is created when the nested class is first loaded, so the field is set
         * before any code reads it.
         */
        public static final Voltway instance = new Voltway();

        /**
         * The private constructor keeps instance as the only Voltway.
         */
        private Voltway() {
            super("Voltway");
        }
    }

    public static final class LumenFleet extends Provider {
        public static final LumenFleet instance = new LumenFleet();

        private LumenFleet() {
            super("LumenFleet");
        }
    }

    public static final class Ridgecard extends Provider {
        public static final Ridgecard instance = new Ridgecard();

        private Ridgecard() {
            super("Ridgecard");
        }
    }

    public static final class Fuelstar extends Provider {
        public static final Fuelstar instance = new Fuelstar();

        private Fuelstar() {
            super("Fuelstar");
        }
    }

    public static final class MapleLease extends Provider {
        public static final MapleLease instance = new MapleLease();

        private MapleLease() {
            super("MapleLease");
        }
    }

    public static final class Corvane extends Provider {
        public static final Corvane instance = new Corvane();

        private Corvane() {
            super("Corvane");
        }
    }

    public static final class Heliora extends Provider {
        public static final Heliora instance = new Heliora();

        private Heliora() {
            super("Heliora");
        }
    }

    public static final class Drivewell extends Provider {
        public static final Drivewell instance = new Drivewell();

        private Drivewell() {
            super("Drivewell");
        }
    }
}
