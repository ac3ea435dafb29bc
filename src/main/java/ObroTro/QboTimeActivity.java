/*
 * Holds one employee time entry, built from an XML string through Utility element lookups and
 * written back as a TimeActivity XML element. The XML constructor reads the employee reference,
 * hours, minutes and a yyyy-MM-dd date, and toXml writes those same fields out.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QboTimeActivity {
    public Date transactionDate;
    public String employeeRef;
    public int hours;
    public int minutes;

    public QboTimeActivity() {}

    public QboTimeActivity(String xmlString) {
        this.employeeRef = Utility.getElement("EmployeeRef", xmlString);
        this.hours = Utility.getIntElement("Hours", xmlString);
        this.minutes = Utility.getIntElement("Minutes", xmlString);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            this.transactionDate = dateFormat.parse(Utility.getElement("TxnDate", xmlString));
        } catch (Exception e) {
            // A missing or unparseable TxnDate leaves the date null rather than failing
            // construction.
            this.transactionDate = null;
        }
    }
    
    public String toXml() {
        StringBuilder xml = new StringBuilder(); 
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        xml.append("<TimeActivity xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\">");
        // A null date becomes the current date and is stored in the field, so later calls reuse
        // it.
        if (transactionDate == null) {
            transactionDate = new Date();
        }
        xml.append("<TxnDate>"+dateFormat.format(transactionDate)+"</TxnDate>");
        xml.append("<NameOf>Employee</NameOf>");
        xml.append("<EmployeeRef>"+employeeRef+"</EmployeeRef>");
        xml.append("<Hours>"+hours+"</Hours>");
        xml.append("<Minutes>"+minutes+"</Minutes>");
        xml.append("</TimeActivity>");
        return xml.toString();
    }
}
