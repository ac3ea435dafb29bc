/*
 * Holds one clocked time entry and converts it to and from a flat XML fragment. The entry carries
 * in and out stamps, a total, a pay level, a break type and running daily, weekly and pay-period
 * totals and overtime. The string constructor reads each field by tag name through Utility, and
 * toXml writes the same tags back, so the two sides must keep their tag names in step. All state
 * lives in the public fields, which callers set directly.
 */
package MelneTro;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.DecimalFormat;

public class TimeDetail
{
   // Member variables
   public int payLevel;
   /**
    * A null stamp means no time was recorded; toXml then leaves out the In element, and the XML
    * constructor keeps this null unless the value it reads is positive.
    */
   public Timestamp in;
   public Timestamp out;
   public long total;
   /**
    * The full constructor never leaves this null, because it substitutes the epoch; the other two
    * constructors can leave it null.
    */
   public Timestamp sent;
   public long id;
   public boolean canceled;
   /**
    * Defaults to 0 for objects built with the no-argument or full constructor, since neither of
    * them sets it.
    */
   public int breakTypeId = 0;

   public long dailyTotal;
   public long dailyOvertime;
   public long weeklyTotal;
   public long weeklyOvertime;
   public long payPeriodTotal;
   public long payPeriodOvertime;

   // Constructor with all params
   public TimeDetail (long id, int payLevel, Timestamp in, Timestamp out, long total, Timestamp sent)
   {
      this.id = id;
      this.payLevel = payLevel;
      this.in = in;
      this.out = out;
      this.total = total;
      // A missing sent stamp becomes the epoch rather than null, so toXml writes a Sent element of
      // 0 for such objects. The XML constructor ignores values that are not positive, so reading
      // that output back leaves sent null again.
      if (sent == null)
         sent = new Timestamp(0);
      this.sent = sent;
      canceled = false;
   }

   // Constructor with no params
   public TimeDetail ()
   {
   }

   public TimeDetail (String xml)
   {
      id = Utility.getLongElement("Id", xml);

      long inValue = Utility.getLongElement("In", xml);
      // Only a positive millisecond value becomes a Timestamp; zero or a negative value leaves the
      // field null, which matches toXml skipping null stamps.
      if (inValue > 0)
         this.in = new Timestamp(inValue);

      long outValue = Utility.getLongElement("Out", xml);
      if (outValue > 0)
         this.out = new Timestamp(outValue);

      total = Utility.getLongElement("Total", xml);

      long sentValue = Utility.getLongElement("Sent", xml);
      if (sentValue > 0)
         this.sent = new Timestamp(sentValue);

      payLevel = Utility.getIntElement("PayLevel", xml);
      canceled = Utility.getBooleanElement("Canceled", xml);
      breakTypeId = Utility.getIntElement("BreakTypeId", xml);
      dailyTotal = Utility.getLongElement("DailyTotal", xml);
      dailyOvertime = Utility.getLongElement("DailyOvertime", xml);
      weeklyTotal = Utility.getLongElement("WeeklyTotal", xml);
      weeklyOvertime = Utility.getLongElement("WeeklyOvertime", xml);
      payPeriodTotal = Utility.getLongElement("PayPeriodTotal", xml);
      payPeriodOvertime = Utility.getLongElement("PayPeriodOvertime", xml);
   }

   // Time sheet in XML format.
   public String toXml ()
   {
      // The running totals are whole longs, so this pattern pads them to two decimals: 480 is
      // written as 480.00 and -15 as -15.00. The id, total, pay level and break type are written
      // unformatted.
      DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");

      StringBuffer xml = new StringBuffer();

      xml.append("<TimeDetail>");

      xml.append("<Id>" + id + "</Id>");

      // Null stamps are left out rather than written as empty tags, and a non-null stamp is
      // written as epoch milliseconds from getTime.
      if (in != null)
         xml.append("<In>" + in.getTime() +  "</In>");

      if (out != null)
         xml.append("<Out>" + out.getTime() +  "</Out>");

      xml.append("<Total>" + total + "</Total>");

      if (sent != null)
         xml.append("<Sent>" + sent.getTime() +  "</Sent>");

      xml.append("<PayLevel>" + payLevel + "</PayLevel>");
      xml.append("<Canceled>" + canceled + "</Canceled>");
      xml.append("<BreakTypeId>" + breakTypeId + "</BreakTypeId>");
      xml.append("<DailyTotal>" + decimal.format(dailyTotal) +  "</DailyTotal>");
      xml.append("<DailyOvertime>" + decimal.format(dailyOvertime) +  "</DailyOvertime>");
      xml.append("<WeeklyTotal>" + decimal.format(weeklyTotal) + "</WeeklyTotal>");
      xml.append("<WeeklyOvertime>" + decimal.format(weeklyOvertime) + "</WeeklyOvertime>");
      xml.append("<PayPeriodTotal>" + decimal.format(payPeriodTotal) + "</PayPeriodTotal>");
      xml.append("<PayPeriodOvertime>" + decimal.format(payPeriodOvertime) + "</PayPeriodOvertime>");
      xml.append("</TimeDetail>");
      return(xml.toString());
   }
}
