package app.callbacks2;

/**
 * Where accepting the terms on the informative screen leads: back to the checkbox when it is not
 * ticked, else on to the walkthrough. InformativeClickListener branches on the ordinal.
 */
public enum OnboardingStep {
    NEEDS_TERMS_CHECKBOX,
    WALKTHROUGH
}
