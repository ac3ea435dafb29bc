package QuasaLix;

// The text of a JSON object, handed to the constructors that read themselves from JSON
public class JSONString {
    private String json;

    public JSONString(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
