// Part of the Cloud Functions stand-in: in-process versions of the app's AI callables (the real
// ones call a language model on the server). Answers are built from the request itself:
//   generateComments {text, count, language, countryName} -> {suggestions: [String...]}
//     count short comments, each built around a key word taken from text;
//   improveComment {text, style, language, countryName} -> {improvedText: String}
//     text rewritten by plain rules for the style (natural, short, expressive, professional,
//     funny, sarcastic, spicy, dry, angry).
package com.google.firebase.functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AiCallables {
    static final String GENERATE_COMMENTS = "generateComments";
    static final String IMPROVE_COMMENT = "improveComment";

    private AiCallables() {}

    // Sentence frames per language ("{k}" = key word, "{K}" = key word capitalized); English otherwise.
    private static final Map<String, List<String>> FRAMES = new HashMap<>();
    static {
        FRAMES.put("english", Arrays.asList(
                "Love this post about {k}! 😍", "{K} is exactly what I needed to see today.",
                "Great point on {k} 👏", "Never thought about {k} this way, thanks for sharing!",
                "Saving this, the {k} part is gold ✨", "Who else agrees about {k}? 🙌",
                "More content on {k}, please!", "This {k} post made my day 😊"));
        FRAMES.put("spanish", Arrays.asList(
                "¡Me encanta este post sobre {k}! 😍", "{K} es justo lo que necesitaba ver hoy.",
                "Muy buen punto sobre {k} 👏", "Nunca lo había pensado así, lo de {k} ¡gracias por compartir!",
                "Lo guardo, lo de {k} vale oro ✨", "¿Quién más está de acuerdo con lo de {k}? 🙌",
                "¡Más contenido sobre {k}, por favor!", "Este post de {k} me alegró el día 😊"));
        FRAMES.put("portuguese", Arrays.asList(
                "Amei esse post sobre {k}! 😍", "{K} é exatamente o que eu precisava ver hoje.",
                "Ótimo ponto sobre {k} 👏", "Nunca tinha pensado em {k} desse jeito, obrigado por compartilhar!",
                "Vou salvar, a parte de {k} é ouro ✨", "Quem mais concorda sobre {k}? 🙌",
                "Mais conteúdo sobre {k}, por favor!", "Esse post de {k} fez meu dia 😊"));
    }

    static Object generateComments(Object data) {
        Map<?, ?> request = asMap(data);
        String text = normalize(requireText(request));
        int count = Math.max(1, Math.min(20, request.get("count") instanceof Number
                ? ((Number) request.get("count")).intValue() : 5));
        List<String> frames = FRAMES.getOrDefault(lower(String.valueOf(request.get("language"))), FRAMES.get("english"));
        List<String> keywords = keywords(text);

        Set<String> suggestions = new LinkedHashSet<>();
        int pairs = frames.size() * keywords.size();
        for (int i = 0; suggestions.size() < count && i < pairs; i++) {
            String keyword = keywords.get((i + i / frames.size()) % keywords.size());
            String frame = frames.get(i % frames.size());
            suggestions.add(frame.replace("{K}", capitalize(keyword)).replace("{k}", keyword));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("suggestions", new ArrayList<>(suggestions));
        return result;
    }

    static Object improveComment(Object data) {
        Map<?, ?> request = asMap(data);
        String text = normalize(requireText(request));
        String plain = normalize(stripEmoji(text));
        if (plain.isEmpty()) plain = text;
        String improved;
        String sentence = firstSentence(tidy(plain));
        switch (lower(String.valueOf(request.get("style")))) {
            case "short": improved = finish(firstWords(sentence, 8), terminal(sentence, ".")); break;
            case "expressive": improved = finish(tidy(text), "!!") + " 🤩"; break;
            case "professional": improved = finish(tidy(plain).replace('!', '.'), terminal(plain, ".")); break;
            case "funny": improved = natural(text) + " 😂"; break;
            case "sarcastic": improved = finish(decapitalize(tidy(plain)), "...") + " 🙄"; break;
            case "spicy": improved = finish(tidy(plain), "!") + " 🔥"; break;
            case "dry": improved = finish(lower(firstWords(sentence, 5)), "."); break;
            case "angry": improved = finish(tidy(plain), "!"); break;
            default: improved = natural(text); break;
        }
        return Collections.singletonMap("improvedText", improved);
    }

    /** Capitalized, with a closing mark unless it already ends in an emoji. */
    private static String natural(String text) {
        String trimmed = text.replaceAll("[\\s.!?¡¿…,;:]+$", "");
        boolean emojiEnd = !trimmed.isEmpty() && !stripEmoji(trimmed.substring(trimmed.length() - 1)).equals(
                trimmed.substring(trimmed.length() - 1));
        return emojiEnd ? tidy(text) : finish(tidy(text), terminal(text, "."));
    }

    /** Repeated marks made single ("!!!" -> "!"), and every sentence starting with a capital. */
    private static String tidy(String s) {
        Matcher m = Pattern.compile("([.!?][^\\p{L}\\p{N}]*\\s)(\\p{Ll})").matcher(s.replaceAll("([!?.])\\1+", "$1"));
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + m.group(2).toUpperCase(Locale.ROOT)));
        m.appendTail(out);
        return capitalize(out.toString());
    }

    private static Map<?, ?> asMap(Object data) {
        if (data instanceof Map) return (Map<?, ?>) data;
        // The exception thrown here becomes the task's failure as it is, whereas a callable
        // failing on the real service reaches the client as a FirebaseFunctionsException carrying
        // an error code.
        throw new IllegalArgumentException("Request data must be a map");
    }

    private static String requireText(Map<?, ?> request) {
        Object text = request.get("text");
        if (!(text instanceof String) || ((String) text).trim().isEmpty()) {
            throw new IllegalArgumentException("Request needs a non-empty \"text\"");
        }
        return (String) text;
    }

    /** Up to 6 distinct words of the text: hashtags first, then longer words, then earlier ones. */
    private static List<String> keywords(String text) {
        Map<String, Boolean> found = new LinkedHashMap<>(); // word -> seen as a hashtag
        for (String token : text.split("[^\\p{L}\\p{M}\\p{N}#]+")) {
            String word = lower(token.replace("#", ""));
            if (!word.isEmpty() && !word.matches("\\p{N}+")) found.merge(word, token.startsWith("#"), Boolean::logicalOr);
        }
        List<String> order = new ArrayList<>(found.keySet());
        List<String> ranked = new ArrayList<>(order);
        ranked.sort((a, b) -> {
            if (!found.get(a).equals(found.get(b))) return found.get(a) ? -1 : 1;
            int byLength = Integer.compare(length(b), length(a));
            return byLength != 0 ? byLength : Integer.compare(order.indexOf(a), order.indexOf(b));
        });
        List<String> result = new ArrayList<>();
        for (String word : ranked) {
            if (result.size() < 6 && (length(word) >= 4 || result.isEmpty())) result.add(word);
        }
        if (result.isEmpty()) result.add(firstWords(text, 3));
        return result;
    }

    private static int length(String s) {
        return s.codePointCount(0, s.length());
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private static String normalize(String s) {
        return s.replaceAll("\\s+", " ").trim();
    }

    private static String stripEmoji(String s) {
        return s.replaceAll("[\\p{So}\\p{Sk}\\p{Cs}\\x{FE0F}\\x{200D}]", "");
    }

    private static String capitalize(String s) {
        if (s.isEmpty()) return s;
        int first = s.codePointAt(0);
        return new String(Character.toChars(Character.toUpperCase(first))) + s.substring(Character.charCount(first));
    }

    private static String decapitalize(String s) {
        if (s.isEmpty()) return s;
        int first = s.codePointAt(0);
        return new String(Character.toChars(Character.toLowerCase(first))) + s.substring(Character.charCount(first));
    }

    private static String firstSentence(String s) {
        String[] parts = s.split("(?<=[.!?])\\s+", 2);
        return parts[0];
    }

    private static String firstWords(String s, int n) {
        String[] words = s.split(" ");
        return words.length <= n ? s : String.join(" ", Arrays.asList(words).subList(0, n));
    }

    /** The text's own closing mark (? or !) if it has one, else the given one. */
    private static String terminal(String s, String otherwise) {
        String trimmed = normalize(stripEmoji(s));
        if (trimmed.endsWith("?")) return "?";
        if (trimmed.endsWith("!")) return "!";
        return otherwise;
    }

    /** Replaces the closing punctuation (if any) with the given ending. */
    private static String finish(String s, String ending) {
        return s.replaceAll("[\\s.!?¡¿…,;:]+$", "") + ending;
    }
}
