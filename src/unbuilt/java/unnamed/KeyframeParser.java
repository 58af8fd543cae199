/*
 * Parses a list of keyframes from a JSON object read by JsonReader, then links neighbouring
 * keyframes. parseList logs a message and returns an empty list when peek returns 6. Otherwise it
 * reads every field, skips all but the one matching EMPTY_NAME_KEY, and hands that field's value
 * to ValueParser. linkNodes then copies values from each keyframe into the one before it and may
 * drop the last keyframe.
 */
package unnamed;

import java.util.ArrayList;

public abstract class KeyframeParser {
    public static final ToolbarBinding EMPTY_NAME_KEY = ToolbarBinding.of("");

    public static <T> ArrayList<Keyframe<T>> parseList(JsonReader reader, ErrorLogger errorLogger, float scale, ParseContext<T> context, boolean ignoreMultivalueType) {
        ArrayList<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() == 6) {
            errorLogger.log("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(EMPTY_NAME_KEY) != 0) {
                reader.skipValue();
            } else {
                // An array either holds one keyframe directly, when peek returns 7 just after the
                // array opens, or a run of keyframes, which ValueParser is told about through the
                // true flag.
                if (reader.peek() == 1) {
                    reader.beginArray();
                    if (reader.peek() == 7) {
                        keyframes.add(ValueParser.parse(reader, errorLogger, scale, context, false, ignoreMultivalueType));
                    } else {
                        while (reader.hasNext()) {
                            keyframes.add(ValueParser.parse(reader, errorLogger, scale, context, true, ignoreMultivalueType));
                        }
                    }
                    reader.endArray();
                } else {
                    // A value that is not an array is parsed as a single keyframe.
                    keyframes.add(ValueParser.parse(reader, errorLogger, scale, context, false, ignoreMultivalueType));
                }
            }
        }
        reader.endObject();

        linkNodes(keyframes);
        return keyframes;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void linkNodes(ArrayList<? extends Keyframe> keyframes) {
        Keyframe endNode;
        Keyframe startNode;
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            startNode = keyframes.get(i);
            endNode = keyframes.get(i + 1);

            startNode.endValue = endNode.startValue;
            // The cached value is only filled when it is still null and the next keyframe has a
            // value; a CallbackNode is told to update after the change.
            if (startNode.cachedValue == null) {
                if (endNode.value != null) {
                    startNode.cachedValue = endNode.value;
                    if (startNode instanceof CallbackNode) {
                        ((CallbackNode) startNode).update();
                    }
                }
            }
        }

        startNode = keyframes.get(size - 1);
        // Drops the last keyframe when it lacks a value or a cached value, but not when it is the
        // only one, so a single keyframe is always kept.
        if ((startNode.value == null || startNode.cachedValue == null) && keyframes.size() > 1) {
            keyframes.remove(startNode);
        }
    }
}
