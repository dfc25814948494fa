/*
 * Holds three fixed weekday-by-hour tables and answers lookups by day name and hour key. The
 * static initializer parses each table once from a JSON literal. Each table maps a day name such
 * as "Minggu" to an object whose keys are the hour strings "6" through "12", then "1" through "5".
 * Each getter first takes the day's row, then the hour's cell. A failed lookup reaches the caller
 * as the original JSONException, rethrown through sneakyThrow without a throws clause.
 */
package petung;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

//noinspection SpellCheckingInspection
public abstract class PolaGrid {
    /**
     * Each field keeps only the "grid" member of its literal; the name, legend and order arrays
     * are parsed and then dropped. In the two pattern tables the cells are numbers or one-letter
     * strings; in labelGrid they are word labels.
     */
    public static final JSONObject pola2Grid;
    public static final JSONObject pola5Grid;
    public static final JSONObject labelGrid;

    static {
        // All three parses run once, when the class loads. Each literal must stay valid JSON with
        // a "grid" object, or class initialization fails.
        try {
            pola2Grid = new JSONObject("{\n  \"name\":\"pola2\",\n  \"legend\":{\"X\":\"blocked\",\"0\":\"netral\",\"1\":\"nilai 1\",\"2\":\"nilai 2\"},\n  \"hours_order\":[\"6\",\"7\",\"8\",\"9\",\"10\",\"11\",\"12\",\"1\",\"2\",\"3\",\"4\",\"5\"],\n  \"days_order\":[\"Minggu\",\"Senin\",\"Selasa\",\"Rabu\",\"Kamis\",\"Jumat\",\"Sabtu\"],\n  \"grid\":{\n    \"Minggu\":{\"6\":2,\"7\":1,\"8\":1,\"9\":2,\"10\":1,\"11\":0,\"12\":0,\"1\":2,\"2\":1,\"3\":1,\"4\":2,\"5\":1},\n    \"Senin\":{\"6\":\"X\",\"7\":\"X\",\"8\":2,\"9\":1,\"10\":1,\"11\":2,\"12\":0,\"1\":\"X\",\"2\":1,\"3\":2,\"4\":1,\"5\":0},\n    \"Selasa\":{\"6\":\"X\",\"7\":\"X\",\"8\":2,\"9\":\"X\",\"10\":2,\"11\":2,\"12\":0,\"1\":1,\"2\":1,\"3\":2,\"4\":1,\"5\":\"X\"},\n    \"Rabu\":{\"6\":1,\"7\":2,\"8\":\"X\",\"9\":2,\"10\":\"X\",\"11\":2,\"12\":2,\"1\":2,\"2\":1,\"3\":1,\"4\":1,\"5\":2},\n    \"Kamis\":{\"6\":2,\"7\":1,\"8\":2,\"9\":1,\"10\":1,\"11\":2,\"12\":1,\"1\":2,\"2\":2,\"3\":1,\"4\":2,\"5\":0},\n    \"Jumat\":{\"6\":\"X\",\"7\":1,\"8\":2,\"9\":0,\"10\":1,\"11\":2,\"12\":2,\"1\":0,\"2\":0,\"3\":1,\"4\":1,\"5\":1},\n    \"Sabtu\":{\"6\":2,\"7\":1,\"8\":\"X\",\"9\":0,\"10\":\"X\",\"11\":0,\"12\":0,\"1\":0,\"2\":2,\"3\":1,\"4\":\"X\",\"5\":0}\n  }\n}").getJSONObject("grid");
            pola5Grid = new JSONObject("{\n  \"name\":\"pola5\",\n  \"legend\":{\"O\":\"nol\",\"X\":\"blok\",\"1\":\"nilai 1\",\"5\":\"puncak 5\"},\n  \"hours_order\":[\"6\",\"7\",\"8\",\"9\",\"10\",\"11\",\"12\",\"1\",\"2\",\"3\",\"4\",\"5\"],\n  \"days_order\":[\"Minggu\",\"Senin\",\"Selasa\",\"Rabu\",\"Kamis\",\"Jumat\",\"Sabtu\"],\n  \"grid\":{\n    \"Minggu\":{\"6\":1,\"7\":\"O\",\"8\":1,\"9\":\"O\",\"10\":\"X\",\"11\":\"O\",\"12\":\"X\",\"1\":\"O\",\"2\":\"X\",\"3\":\"O\",\"4\":5,\"5\":1},\n    \"Senin\":{\"6\":\"X\",\"7\":\"O\",\"8\":\"X\",\"9\":\"O\",\"10\":\"X\",\"11\":5,\"12\":\"O\",\"1\":1,\"2\":\"O\",\"3\":1,\"4\":\"O\",\"5\":\"X\"},\n    \"Selasa\":{\"6\":\"O\",\"7\":\"X\",\"8\":\"O\",\"9\":\"X\",\"10\":\"O\",\"11\":\"X\",\"12\":5,\"1\":\"O\",\"2\":1,\"3\":\"O\",\"4\":1,\"5\":\"O\"},\n    \"Rabu\":{\"6\":\"X\",\"7\":\"O\",\"8\":\"X\",\"9\":\"O\",\"10\":\"X\",\"11\":\"O\",\"12\":\"X\",\"1\":5,\"2\":\"O\",\"3\":1,\"4\":\"O\",\"5\":1},\n    \"Kamis\":{\"6\":\"O\",\"7\":\"X\",\"8\":\"O\",\"9\":\"X\",\"10\":\"O\",\"11\":\"X\",\"12\":\"O\",\"1\":\"X\",\"2\":5,\"3\":\"O\",\"4\":1,\"5\":\"O\"},\n    \"Jumat\":{\"6\":\"X\",\"7\":\"O\",\"8\":\"X\",\"9\":\"O\",\"10\":\"X\",\"11\":\"O\",\"12\":\"X\",\"1\":\"O\",\"2\":\"X\",\"3\":5,\"4\":\"O\",\"5\":1},\n    \"Sabtu\":{\"6\":1,\"7\":\"O\",\"8\":\"X\",\"9\":\"O\",\"10\":\"X\",\"11\":\"O\",\"12\":\"X\",\"1\":\"O\",\"2\":\"X\",\"3\":\"O\",\"4\":\"X\",\"5\":5}\n  }\n}").getJSONObject("grid");
            labelGrid = new JSONObject("{\n  \"name\":\"pola2_petung_labels\",\n  \"hours_order\":[\"6\",\"7\",\"8\",\"9\",\"10\",\"11\",\"12\",\"1\",\"2\",\"3\",\"4\",\"5\"],\n  \"days_order\":[\"Minggu\",\"Senin\",\"Selasa\",\"Rabu\",\"Kamis\",\"Jumat\",\"Sabtu\"],\n  \"grid\":{\n    \"Minggu\":{\"6\":\"Susah\",\"7\":\"Urip\",\"8\":\"Pati\",\"9\":\"Slamet\",\"10\":\"Omong\",\"11\":\"Rejeki\",\"12\":\"Rejeki\",\"1\":\"Susah\",\"2\":\"Urip\",\"3\":\"Pati\",\"4\":\"Slamet\",\"5\":\"Omong\"},\n    \"Senin\":{\"6\":\"Selamet\",\"7\":\"Rejeki\",\"8\":\"Susah\",\"9\":\"Omong\",\"10\":\"Pati\",\"11\":\"Susah\",\"12\":\"Omong\",\"1\":\"Slamet\",\"2\":\"Pati\",\"3\":\"Susah\",\"4\":\"Omong\",\"5\":\"Rejeki\"},\n    \"Selasa\":{\"6\":\"Omong\",\"7\":\"Susah\",\"8\":\"Rejeki\",\"9\":\"Slamet\",\"10\":\"Susah\",\"11\":\"Slamet\",\"12\":\"Omong\",\"1\":\"Rejeki\",\"2\":\"Omong\",\"3\":\"Slamet\",\"4\":\"Susah\",\"5\":\"Omong\"},\n    \"Rabu\":{\"6\":\"Pati\",\"7\":\"Slamet\",\"8\":\"Omong\",\"9\":\"Susah\",\"10\":\"Urip\",\"11\":\"Susah\",\"12\":\"Susah\",\"1\":\"Pati\",\"2\":\"Urip\",\"3\":\"Susah\",\"4\":\"Slamet\",\"5\":\"Susah\"},\n    \"Kamis\":{\"6\":\"Susah\",\"7\":\"Omong\",\"8\":\"Slamet\",\"9\":\"Rejeki\",\"10\":\"Susah\",\"11\":\"Omong\",\"12\":\"Susah\",\"1\":\"Rejeki\",\"2\":\"Susah\",\"3\":\"Pati\",\"4\":\"Susah\",\"5\":\"Rejeki\"},\n    \"Jumat\":{\"6\":\"Urip\",\"7\":\"Pati\",\"8\":\"Slamet\",\"9\":\"Rejeki\",\"10\":\"Pati\",\"11\":\"Susah\",\"12\":\"Susah\",\"1\":\"Slamet\",\"2\":\"Rejeki\",\"3\":\"Susah\",\"4\":\"Omong\",\"5\":\"Pati\"},\n    \"Sabtu\":{\"6\":\"Rejeki\",\"7\":\"Pati\",\"8\":\"Slamet\",\"9\":\"Rejeki\",\"10\":\"Susah\",\"11\":\"Susah\",\"12\":\"Susah\",\"1\":\"Slamet\",\"2\":\"Rejeki\",\"3\":\"Pati\",\"4\":\"Slamet\",\"5\":\"Susah\"}\n  }\n}").getJSONObject("grid");
        } catch (JSONException e) {
            // An exception thrown from a static initializer reaches the first caller as
            // ExceptionInInitializerError, and every later use of the class fails as well.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the label text for a day and an hour; for example, ("Minggu", "7") gives "Urip".
     * Keys must match exactly, including case. An unknown day or hour makes getJSONObject or
     * getString throw JSONException.
     */
    public static String getLabel(String day, String jam) {
        try {
            // These null checks run before any lookup. The exceptions they throw are not
            // JSONException, so the catch below does not handle them.
            Intrinsics.checkNotNullParameter(day, "day");
            Intrinsics.checkNotNullParameter(jam, "jam");
            String string = labelGrid.getJSONObject(day).getString(jam);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the pola2 cell as text. A numeric cell comes back as its int digits, so ("Minggu",
     * "6") gives "2", while a blocked cell such as ("Senin", "6") comes back as "X".
     */
    public static String getPola2Value(String day, String jam) {
        try {
            Intrinsics.checkNotNullParameter(day, "day");
            Intrinsics.checkNotNullParameter(jam, "jam");
            Object obj = pola2Grid.getJSONObject(day).get(jam);
            // Whatever Number type org.json produced is reduced to its int value, which would drop
            // any fractional part.
            if (obj instanceof Number) {
                return String.valueOf(((Number) obj).intValue());
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            // Covers cells that are neither numbers nor strings. get does not return null for a
            // missing key; it throws JSONException instead.
            return obj.toString();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Converts cells the same way as getPola2Value. The pola5 cells hold 1, 5, "O" or "X", so
     * ("Minggu", "4") gives "5" and ("Minggu", "7") gives "O".
     */
    public static String getPola5Value(String day, String jam) {
        try {
            Intrinsics.checkNotNullParameter(day, "day");
            Intrinsics.checkNotNullParameter(jam, "jam");
            Object obj = pola5Grid.getJSONObject(day).get(jam);
            if (obj instanceof Number) {
                return String.valueOf(((Number) obj).intValue());
            }
            if (obj instanceof String) {
                return (String) obj;
            }
            return obj.toString();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast is not checked at run time and the original exception
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", so the compiler treats the call as ending that path.
        throw (T) thrown;
    }
}
