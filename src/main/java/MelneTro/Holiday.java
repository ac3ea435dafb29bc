/*
 * Holds one holiday: an id, a description, a type, a group and optional start and end timestamps.
 * It is converted to and from XML and JSON, with each timestamp stored as separate date and time
 * strings. The private formatters cut Timestamp.toString() into a date part and a time part, and
 * the constructors join the two parts with a space and parse them back with Timestamp.valueOf. The
 * static fromJson and toJson handle whole POSDataContainer lists of holidays.
 */
package MelneTro;

import AccuServerBase.Utility;

import QuasaLix.POSDataContainer;

import java.sql.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Holiday {
    public int id;
    public String description;
    /**
     * Null when no date or no time was supplied; the formatters then write "" for both parts.
     */
    public Timestamp start;
    public Timestamp end;
    public String type;
    public String group;

    /**
     * Splits start and end into separate date and time elements, which the XML constructor joins
     * back together.
     */
    public String toXml() {
        StringBuffer xml=new StringBuffer();
        xml.append("<Holiday>");
        xml.append("<Id>"+id+"</Id>");
        xml.append("<Description>"+Utility.encodeString(description)+"</Description>");
        xml.append("<StartDate>"+getDateString(start)+"</StartDate>");
        xml.append("<EndDate>"+getDateString(end)+"</EndDate>");
        xml.append("<StartTime>"+getTimeString(start)+"</StartTime>");
        xml.append("<EndTime>"+getTimeString(end)+"</EndTime>");
        xml.append("<Type>"+Utility.encodeString(type)+"</Type>");
        xml.append("<Group>"+Utility.encodeString(group)+"</Group>");
        xml.append("</Holiday>");
        return xml.toString();
    }

    /**
     * The strings start as "" so that encoding and toString have a value even when parsing leaves
     * them untouched. start and end stay null.
     */
    public Holiday() {
        super();
        description="";
        type="";
        group="";
    }

    /**
     * Calls this() first, so start and end stay null unless both their date and time elements are
     * non-empty.
     */
    public Holiday(String xml) {
        this();
        id = Utility.getIntElement("Id", xml);
        description = Utility.insertSpecial(Utility.getElement("Description",xml));

        String startDate = Utility.getElement("StartDate",xml);
        String endDate = Utility.getElement("EndDate",xml);
        String startTime = Utility.getElement("StartTime",xml);
        String endTime = Utility.getElement("EndTime",xml);

        type =Utility.insertSpecial(Utility.getElement("Type",xml));
        group =Utility.insertSpecial(Utility.getElement("Group",xml));

        // The joined text must match Timestamp.valueOf's "yyyy-mm-dd hh:mm:ss" pattern, or an
        // IllegalArgumentException escapes the constructor.
        if (startDate!=null && startDate.length() > 0 && startTime!=null && startTime.length() > 0)
            start = Timestamp.valueOf(startDate+" "+startTime);
        if (endDate!=null && endDate.length() > 0 && endTime!=null && endTime.length() > 0)
            end = Timestamp.valueOf(endDate+" "+endTime);
    }

    /**
     * JSONObject.getString throws when a key is missing. The catch then keeps whatever was
     * assigned before the failure, so a missing "type" leaves type and group at "" and start and
     * end null.
     */
    public Holiday(JSONObject json) {
        this();

        try {
            this.id=json.getInt("id");
            this.description=json.getString("description");
            this.type=json.getString("type");
            this.group=json.getString("group");

            String startDate = json.getString("startDate");
            String endDate = json.getString("endDate");
            String startTime = json.getString("startTime");
            String endTime = json.getString("endTime");

            if (startDate.length() > 0 && startTime.length() > 0)
                start = Timestamp.valueOf(startDate+" "+startTime);
            if (endDate.length() > 0 && endTime.length() > 0)
                end = Timestamp.valueOf(endDate+" "+endTime);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first element that fails to parse ends the loop; the holidays built so far are returned.
     */
    public static POSDataContainer fromJson(JSONArray json) {
        POSDataContainer holidays = new POSDataContainer();
        int len=json.length();

        try {
            for (int i=0; i < len; i++) {
                JSONObject thisJsonHoliday=json.getJSONObject(i);
                holidays.add(new Holiday(thisJsonHoliday));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        } // end catch

        return holidays;
    } // end fromJson()


    /**
     * Uses the same keys the JSONObject constructor reads, so its output can be passed back in.
     * Any JSONException is swallowed silently.
     */
    public JSONObject toJson() 
    {
        JSONObject jsonObject = new JSONObject();

        try {
        	jsonObject.put("id", this.id);
        	jsonObject.put("description", this.description);
        	jsonObject.put("type",  this.type);
        	jsonObject.put("group", this.group);
        	jsonObject.put("startDate", getDateString(this.start));
        	jsonObject.put("endDate", getDateString(this.end));
            jsonObject.put("startTime", getTimeString(this.start));
            jsonObject.put("endTime", getTimeString(this.end));
        } 
        catch (JSONException e) 
        {
        }
        
        return jsonObject;
    } // end toJson()

    /**
     * Casts each element to Holiday, so the container must hold only Holiday objects.
     */
    public static JSONArray toJson(POSDataContainer holidays) {
        JSONArray holidaysJson = new JSONArray();

        int len;
        len = holidays.size();

        for (int i=0; i < len; i++) {
            Holiday thisHoliday=(Holiday) holidays.get(i);
            holidaysJson.put(thisHoliday.toJson());
        } // end for
        return holidaysJson;
    } // end toJson()


    @Override
    public String toString() {
        return description;
    }

    /**
     * Keeps the first ten characters of Timestamp.toString(), the yyyy-mm-dd part.
     */
    private String getDateString(Timestamp timestamp) {
        return timestamp == null ? "" : timestamp.toString().substring(0,10);
    }

    /**
     * Keeps characters 11 to 18, the hh:mm:ss part, and drops the fractional seconds.
     */
    private String getTimeString(Timestamp timestamp) {
        return timestamp == null ? "" : timestamp.toString().substring(11,19);
    }
}
