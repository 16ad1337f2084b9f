/*
 * Names the body formats that RequestFormat and ResponseFormat select, with JSON as their default.
 */
package app.format;

public enum Format {
    JSON,
    XML,
    STR;

    private Format() {}

    public static final Format[] getAll() {
        return new Format[]{JSON, XML, STR};
    }

}
