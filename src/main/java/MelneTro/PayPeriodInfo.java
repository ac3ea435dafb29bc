/*
 * Holds one pay period's settings and converts them to and from JSON: start and end timestamps,
 * duration, the names of the week's first and last days, and the hours allowed before overtime.
 * The no-argument constructor supplies defaults. toJson writes every field into a JSONObject under
 * its own field name, and the JSONString constructor reads the same keys back.
 */
package MelneTro;

import AccuServerBase.Utility;

import QuasaLix.JSONString;

import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPeriodInfo
{
   // Fields
   public Timestamp periodEnd;
   public Timestamp periodStart;
   public int periodDuration;
   public String weekStartDay;
   public String weekEndDay;
   public double hoursBeforeOT;

   // Constructor
   public PayPeriodInfo()
   {
      this.periodEnd = null;
      this.periodStart = null;
      this.periodDuration = 0;
      // Defaults describe a Monday-to-Sunday week with overtime after 40 hours. The period has no
      // dates and zero duration.
      this.weekStartDay = "Monday";
      this.weekEndDay = "Sunday";
      this.hoursBeforeOT = 40.0;
   }

   public JSONObject toJson()
   {
      JSONObject jsonObject = new JSONObject();

      try {
         jsonObject.put("periodEnd", this.periodEnd);
         jsonObject.put("periodStart", this.periodStart);
         jsonObject.put("periodDuration", this.periodDuration);
         jsonObject.put("weekStartDay", this.weekStartDay);
         jsonObject.put("weekEndDay", this.weekEndDay);
         jsonObject.put("hoursBeforeOT", this.hoursBeforeOT);
      } catch (JSONException ex) { }

      return jsonObject;
   }

   public PayPeriodInfo(JSONString jsonString)
   {
      this.periodDuration = Utility.getJSONInt(jsonString.toString(), "periodDuration");
      this.weekStartDay = Utility.getJSONString(jsonString.toString(), "weekStartDay");
      this.weekEndDay = Utility.getJSONString(jsonString.toString(), "weekEndDay");
      this.hoursBeforeOT = Utility.getJSONDouble(jsonString.toString(), "hoursBeforeOT");

      String startString = Utility.getJSONString(jsonString.toString(), "periodStart");
      String endString = Utility.getJSONString(jsonString.toString(), "periodEnd");

      try {
         // Timestamp.valueOf expects text like "2020-01-31 00:00:00". A missing or malformed
         // periodStart or periodEnd string leaves that timestamp null.
         this.periodStart = Timestamp.valueOf(startString);
      } catch (Exception ex) {
         this.periodStart = null;
      }
      try {
         this.periodEnd = Timestamp.valueOf(endString);
      } catch (Exception ex) {
         this.periodEnd = null;
      }
   }
}
