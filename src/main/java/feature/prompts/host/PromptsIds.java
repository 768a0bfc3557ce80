/*
 * Exposes two integer identifier constants, each final and assigned exactly once in the class's
 * static initializer block.
 */
package feature.prompts.host;

@SuppressWarnings({"unused", "MemberVisibilityCanBePrivate"})
public final class PromptsIds {
    public static final int mozac_feature_prompts_default_colors;
    public static final int mozac_feature_prompts_months;

    static {
        mozac_feature_prompts_default_colors = 2130903041;
        mozac_feature_prompts_months = 2130903042;
    }
}
