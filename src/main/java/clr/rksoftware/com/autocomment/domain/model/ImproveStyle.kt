/*
 * Enum of rewrite styles, each with a stable id, a UI label and prompt fragments. promptHint is
 * written in Spanish and promptHintEn in English.
 */
package clr.rksoftware.com.autocomment.domain.model

/**
 * Styles available for rewriting a comment.
 * These control the tone and personality of the improved comment.
 */
enum class ImproveStyle(
    val id: String,
    val label: String,
    val promptHint: String,
    val promptHintEn: String
) {
    NATURAL(
        id = "natural",
        label = "Natural",
        promptHint = "de forma natural y humana",
        promptHintEn = "more natural and human-sounding"
    ),
    SHORT(
        id = "short",
        label = "Short",
        promptHint = "más corto y directo",
        promptHintEn = "shorter and more direct"
    ),
    EXPRESSIVE(
        id = "expressive",
        label = "Expressive",
        promptHint = "con más emoción y expresividad",
        promptHintEn = "more emotional and expressive"
    ),
    PROFESSIONAL(
        id = "professional",
        label = "Professional",
        promptHint = "con tono profesional y correcto",
        promptHintEn = "more professional and polished"
    ),
    FUNNY(
        id = "funny",
        label = "Funny",
        promptHint = "con humor ligero",
        promptHintEn = "funnier with light humor"
    ),
    SARCASTIC(
        id = "sarcastic",
        label = "Sarcastic",
        promptHint = "con sarcasmo sutil",
        promptHintEn = "with subtle sarcasm"
    ),
    SPICY(
        id = "spicy",
        label = "Spicy",
        promptHint = "con más actitud, sin insultos",
        promptHintEn = "with more attitude, no insults"
    ),
    DRY(
        id = "dry",
        label = "Dry",
        promptHint = "muy corto y seco",
        promptHintEn = "very short and dry"
    ),
    /**
     * The label "Firm" differs from the id "angry". Lookups and stored values use the id, so
     * renaming the label does not affect fromId.
     */
    ANGRY(
        id = "angry",
        label = "Firm",
        promptHint = "firme sin insultos",
        promptHintEn = "firm without insults"
    );

    companion object {
        /**
         * Scans the entries in declaration order and matches the id exactly, including case. For
         * example "natural" gives NATURAL, while "Natural" or an unknown id gives null, which
         * callers must handle.
         */
        fun fromId(id: String): ImproveStyle? {
            return values().find { it.id == id }
        }
    }
}
