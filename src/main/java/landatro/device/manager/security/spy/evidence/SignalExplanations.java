package landatro.device.manager.security.spy.evidence;

import landatro.device.manager.security.spy.AppCategory;

/**
 * Maps detection signals and detection tiers to the string resources that explain them
 * on the Safe Removal screen.
 */
public final class SignalExplanations {

    /**
     * Single shared instance; the private constructor below keeps any other from being made.
     */
    public static final SignalExplanations INSTANCE = new SignalExplanations();

    /** Generic fallback explanation for a signal. */
    private static final int UNKNOWN_MEANING = 2131952266;

    private SignalExplanations() {
    }

    public static int getUnknownMeaning() {
        return UNKNOWN_MEANING;
    }

    /** Label resource for a detection tier key; unknown keys get the lowest tier's label. */
    public static int getTierLabelRes(String tier) {
        switch (tier) {
            case "CONFIRMED":
                return 2131952295;
            case "HIGH":
                return 2131952296;
            case "WATCH":
                return 2131952297;
            default:
                return 2131952294;
        }
    }

    /** Title of the finding's signal type in the PDF report: the tier's label. */
    public static int getTitleRes(String tier) {
        return getTierLabelRes(tier);
    }

    /** Ordinal-to-case table for switches over {@link AppCategory}. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Any ordinal left unset stays 0, which no case matches, so that signal reaches the
            // default branch and throws.
            int[] mapping = new int[AppCategory.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            mapping[3] = 4;
            // Ordinals 17 to 21 are listed out of order (21 before 20) because case numbers follow
            // the switch's branch order. Reordering AppCategory constants means redoing these
            // indices.
            mapping[17] = 5;
            mapping[18] = 6;
            mapping[19] = 7;
            mapping[21] = 8;
            mapping[20] = 9;
            mapping[4] = 10;
            mapping[5] = 11;
            mapping[6] = 12;
            mapping[7] = 13;
            mapping[8] = 14;
            mapping[9] = 15;
            mapping[10] = 16;
            mapping[11] = 17;
            mapping[12] = 18;
            mapping[13] = 19;
            mapping[14] = 20;
            mapping[15] = 21;
            mapping[16] = 22;
            mapping[22] = 23;
            mapping[23] = 24;
            mapping[24] = 25;
            mapping[25] = 26;
            mapping[26] = 27;
            mapping[27] = 28;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
