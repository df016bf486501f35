/*
 * Singleton ContentFormat for JSON: text rather than binary, named "JSON", with MIME type
 * application/json. The private constructor makes instance the only object.
 */
package unnamed;

public class JsonContentType extends ContentFormat
{
    public static final JsonContentType instance = new JsonContentType();

    private JsonContentType()
    {
        super();
    }

    @Override
    public String getName()
    {
        return "JSON";
    }

    @Override
    public String getMimeType()
    {
        return "application/json";
    }

    @Override
    public boolean isBinary()
    {
        return false;
    }
}
