/*
 * Holds a batch of inventory adjustments that share a GL class, reason and date, and converts the
 * batch to and from an InventoryAdjustments XML document. The string constructor reads the header
 * fields, parses the date with dateFormat, then builds one XmlInventoryAdjustment for each
 * adjustmentList element inside adjustments. toXml writes the adjustment lines first and the
 * header fields after them.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public class XmlInventoryAdjustments {
    public ArrayList<XmlInventoryAdjustment>       adjustments;
    public String      glClass;
    public String      reason;
    public GregorianCalendar     date;
    /**
     * Uses the same offset-bearing pattern as the employee clock times. An empty or malformed date
     * reads back as null.
     */
    public final  DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");

    
     public XmlInventoryAdjustments(String xmlString) {
        glClass = Utility.getElement("glClass",xmlString);
        reason = Utility.getElement("reason",xmlString);
        GregorianCalendar cal = new GregorianCalendar();
        try {
            Date parsedDate = dateFormat.parse(Utility.getElement("date",xmlString));
            cal.setTime(parsedDate);
            date = cal;
        }
        catch(ParseException ex){
            date = null;
        }
        // Only adjustmentList elements nested in adjustments are read. The resulting list may be
        // empty, but it is never null after this constructor.
        String adjustmentsXml = Utility.getElement("adjustments",xmlString);
        Vector adjustmentListStrings = Utility.getElementList("adjustmentList",adjustmentsXml);
        ArrayList adjustmentLists = new ArrayList();
        int numInventoryAdjustments = 0;
        if(adjustmentListStrings != null && !adjustmentListStrings.isEmpty()){
            numInventoryAdjustments = adjustmentListStrings.size();
        }
        for(int i=0; i < numInventoryAdjustments;i++){
            String thisAdjustmentXml = (String)adjustmentListStrings.get(i);
            XmlInventoryAdjustment thisInventoryAdjustment = new XmlInventoryAdjustment(thisAdjustmentXml);
            adjustmentLists.add(thisInventoryAdjustment);
        }
        adjustments = adjustmentLists;
    }

     public XmlInventoryAdjustments() {
    }
     
     public String toXml(){
        StringBuilder xml = new StringBuilder();
        // The root tag has no line break after it, while every inner line ends in CRLF. Null
        // adjustments and a null date, as left by the no-arg constructor, still produce the full
        // set of elements.
        xml.append("<InventoryAdjustments>");
        xml.append("    <adjustments>\r\n");
        if(adjustments != null){
            for(XmlInventoryAdjustment adjustment:adjustments){
                xml.append(adjustment.toXml());
            }
        }
        xml.append("    </adjustments>\r\n");
        xml.append("    <glClass>" + glClass + "</glClass>\r\n");
        xml.append("    <reason>" + reason + "</reason>\r\n");
        xml.append("    <date>" + (date == null ? "" : dateFormat.format(date.getTime())) + "</date>\r\n");
        xml.append("</InventoryAdjustments>");
        return(xml.toString());
    }
     
    /**
     * Takes a raw list into a typed field, so an element that is not an XmlInventoryAdjustment
     * only fails, with ClassCastException, when toXml iterates over it.
     */
    public void setAdjustments(ArrayList adjustments) {
        this.adjustments = adjustments;
    }

    public void setGlClass(String glClass) {
        this.glClass = glClass;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDate(GregorianCalendar date) {
        this.date = date;
    }

    public ArrayList<XmlInventoryAdjustment> getAdjustments() {
        return adjustments;
    }

    public String getGlClass() {
        return glClass;
    }

    public String getReason() {
        return reason;
    }

    public GregorianCalendar getDate() {
        return date;
    }
}
