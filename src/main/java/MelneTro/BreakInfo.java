/*
 * Holds one break rule (an id, a type, three integer timings, a paid flag and a text color) and
 * converts it to and from XML and JSON. One constructor reads an XML string through the Utility
 * element readers and another reads a JSONString through the Utility JSON readers. toXml and
 * toJson write the same seven fields back out. XML uses capitalized tag names and JSON uses
 * camelCase keys, so each reader pairs with the writer of its own format.
 */
package MelneTro;

import AccuServerBase.Utility;

import QuasaLix.JSONString;

import org.json.JSONException;
import org.json.JSONObject;

public class BreakInfo
{
    public int id;
    public String type;
    public int    appliesAfter;
    public int    breakTime;
    public int    minimumTime;
    public boolean isPaid; 
    public String  textColor; 

    /**
     * Gives zero timings, an empty type and an unpaid break, but a fixed non-empty color string
     * rather than an empty one.
     */
    public BreakInfo() 
    {
        this.id = 0;
        this.type = "";
        this.appliesAfter = 0;
        this.breakTime = 0;
        this.minimumTime = 0;
        this.isPaid = false;
        this.textColor = "1Black";
    }

    /**
     * Each field comes from the element whose name matches the tag toXml writes for it.
     */
    public BreakInfo(String xml) 
    {
        this.id           = Utility.getIntElement    ("ID", xml);
        this.type         = Utility.getElement       ("Type", xml);
        this.appliesAfter = Utility.getIntElement    ("AppliesAfter", xml);
        this.breakTime    = Utility.getIntElement    ("BreakTime", xml);
        this.minimumTime  = Utility.getIntElement    ("MinimumTime", xml);
        this.isPaid       = Utility.getBooleanElement("IsPaid", xml);
        this.textColor    = Utility.getElement       ("TextColor", xml);
    }

    /**
     * Writes one element per field, indented two spaces and ended with CRLF, with each value
     * inserted in its plain string form (booleans as true or false).
     */
    public String toXml()
    {
        StringBuilder xml = new StringBuilder();
        xml.append("<BreakInfo>\r\n");
        xml.append("  <ID>"           + id           + "</ID>\r\n");
        xml.append("  <Type>"         + type         + "</Type>\r\n");
        xml.append("  <AppliesAfter>" + appliesAfter + "</AppliesAfter>\r\n");
        xml.append("  <BreakTime>"    + breakTime    + "</BreakTime>\r\n");
        xml.append("  <MinimumTime>"  + minimumTime  + "</MinimumTime>\r\n");
        xml.append("  <IsPaid>"       + isPaid       + "</IsPaid>\r\n");
        xml.append("  <TextColor>"    + textColor    + "</TextColor>\r\n");
        xml.append("</BreakInfo>\r\n");
        return xml.toString();
    }

/**
 * Reads the seven fields from the camelCase keys that toJson writes.
 */
public BreakInfo(JSONString jsonString)
{
    String  breakInfoJson;

    breakInfoJson = jsonString.toString();

        this.id              = Utility.getJSONInt     (breakInfoJson, "id");
        this.type            = Utility.getJSONString  (breakInfoJson, "type");
        this.appliesAfter    = Utility.getJSONInt     (breakInfoJson, "appliesAfter");
        this.breakTime       = Utility.getJSONInt     (breakInfoJson, "breakTime");
        this.minimumTime     = Utility.getJSONInt     (breakInfoJson, "minimumTime");
        this.isPaid          = Utility.getJSONBoolean (breakInfoJson, "isPaid");
        this.textColor       = Utility.getJSONString  (breakInfoJson, "textColor");
}

public JSONObject toJson()
{
	JSONObject jsonObject = new JSONObject();

	// The catch drops any JSONException, so after a failure the returned object holds only the
	// keys put before it.
	try
	{
		jsonObject.put("id"           , this.id);
		jsonObject.put("type"         , this.type);
		jsonObject.put("appliesAfter" , this.appliesAfter);
		jsonObject.put("breakTime"    , this.breakTime);
		jsonObject.put("minimumTime"  , this.minimumTime);
		jsonObject.put("isPaid"       , this.isPaid);
		jsonObject.put("textColor"    , this.textColor);
	}
	catch (JSONException e)
	{
	}
	
	return jsonObject;
}

}
