/*
 * Holds one employee's time record (id, pay level, class, clock-in and clock-out times, and a
 * total) and converts it to and from an employeeTime XML fragment. The string constructor pulls
 * each field out of the XML through Utility, and toXml writes the same six elements back in a
 * fixed order, so output from toXml can be fed back into the string constructor. Clock times
 * travel as text in the dateFormat pattern: an unparseable or empty time becomes null when read,
 * and a null time becomes an empty element when written.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class XmlEmployeeTime {
    private String employeeId = "";
    private int    payLevel = 0;
    private String employeeClass = "";
    private GregorianCalendar clockIn = null;
    private GregorianCalendar clockOut = null;
    private long   total = 0;
    /**
     * The XXX part of the pattern writes the zone offset, such as +05:30, or Z for a zero offset.
     * SimpleDateFormat keeps mutable state while parsing, and each instance here gets its own
     * formatter.
     */
    public final  DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");


    public XmlEmployeeTime(String employeeId,int payLevel, String employeeClass, GregorianCalendar clockIn, GregorianCalendar clockOut, long total) {
        this.employeeId = employeeId;
        this.payLevel = payLevel;
        this.employeeClass = employeeClass;
        this.clockIn = clockIn;
        this.clockOut = clockOut;
        this.total = total;
    }
    
    /**
     * Text fields go through Utility.insertSpecial on the way in, while toXml applies
     * Utility.encodeString on the way out.
     */
    public XmlEmployeeTime(String xmlString) {
        employeeId = Utility.insertSpecial(Utility.getElement("employeeId",xmlString));
        payLevel = Utility.getIntElement("payLevel",xmlString);
        employeeClass = Utility.insertSpecial(Utility.getElement("employeeClass",xmlString));
        GregorianCalendar cal = new GregorianCalendar();
        try {
            // Parsing keeps only the instant in the calendar. An empty clockIn element, which is
            // what toXml writes for a null time, fails to parse and lands in the catch, so null
            // survives a round trip.
            Date date = dateFormat.parse(Utility.getElement("clockIn",xmlString));
            cal.setTime(date);
            clockIn = cal;
        }
        catch(ParseException ex){
            clockIn = null;
        }
        // separate calendar so clockIn keeps its own time
        cal = new GregorianCalendar();
        try {
            Date date = dateFormat.parse(Utility.getElement("clockOut",xmlString));
            cal.setTime(date);
            clockOut = cal;
        }
        catch(ParseException ex){
            clockOut = null;
        }
        total = Utility.getLongElement("total",xmlString);
    }

    public XmlEmployeeTime() {
    }
    
    public String toXml(){
        StringBuilder xml = new StringBuilder();
        xml.append("<employeeTime>");
        xml.append("<employeeId>" + Utility.encodeString(employeeId) + "</employeeId>");
        xml.append("<payLevel>" + payLevel + "</payLevel>");
        xml.append("<employeeClass>" + Utility.encodeString(employeeClass) + "</employeeClass>");
        // A null clock time is written as an empty element rather than left out, so all six
        // elements are always present.
        xml.append("<clockIn>" + (clockIn == null ? "" : dateFormat.format(clockIn.getTime())) + "</clockIn>");
        xml.append("<clockOut>" + (clockOut == null ? "" : dateFormat.format(clockOut.getTime())) + "</clockOut>");
        xml.append("<total>" + total + "</total>");
        xml.append("</employeeTime>");
        return(xml.toString());
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public void setEmployeeClass(String employeeClass) {
        this.employeeClass = employeeClass;
    }

    public void setClockIn(GregorianCalendar clockIn) {
        this.clockIn = clockIn;
    }

    public void setClockOut(GregorianCalendar clockOut) {
        this.clockOut = clockOut;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public String getEmployeeClass() {
        return employeeClass;
    }

    public GregorianCalendar getClockIn() {
        return clockIn;
    }

    public GregorianCalendar getClockOut() {
        return clockOut;
    }

    public long getTotal() {
        return total;
    }

    
    
    
}
