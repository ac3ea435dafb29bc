/*
 * Wraps a list of XmlEmployeeTimes and converts it to and from XML. The string constructor finds
 * each "employeeTimes" element, wraps its string back in employeeTimes tags and parses it with
 * XmlEmployeeTimes. toXml concatenates each entry's own XML inside a PrEmployeeTimes element, with
 * no line breaks of its own.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlPrEmployeeTimes {
    private ArrayList employeeTimes = new ArrayList();
    public XmlPrEmployeeTimes(ArrayList<XmlEmployeeTimes> employeeTimes) {
        this.employeeTimes = employeeTimes;
    }
    public XmlPrEmployeeTimes(String xmlString) {
        Vector employeeTimesStrings = Utility.getElementList("employeeTimes", xmlString);
        ArrayList employeeTimesList = new ArrayList();
        int numEmployeeTimes = 0;
        String thisEmployeeTimesXml;
        XmlEmployeeTimes thisEmployeeTimes;
        // A null or empty element list gives zero entries, so employeeTimes ends up an empty list.
        if (employeeTimesStrings != null && !employeeTimesStrings.isEmpty()) {
            numEmployeeTimes = employeeTimesStrings.size();
        }
        for (int i=0; i < numEmployeeTimes; i++) {
            thisEmployeeTimesXml = (String) employeeTimesStrings.get(i);
            // The element string is re-wrapped in employeeTimes tags before it is passed to
            // XmlEmployeeTimes.
            thisEmployeeTimes = new XmlEmployeeTimes("<employeeTimes>" + thisEmployeeTimesXml + "</employeeTimes>");
            employeeTimesList.add(thisEmployeeTimes);
        }
        employeeTimes = employeeTimesList;
    }
    public XmlPrEmployeeTimes() { };
    public String toXml() {

        StringBuilder xml = new StringBuilder();
        xml.append("<PrEmployeeTimes>");
        XmlEmployeeTimes employeeTimesNode;
        int numEmployeeTimes = 0;
        // A null or empty list yields just the bare PrEmployeeTimes open and close tags.
        if (employeeTimes != null && !employeeTimes.isEmpty()) {
            numEmployeeTimes = employeeTimes.size();
        }
        for (int i=0; i < numEmployeeTimes; i++) {
            // Throws ClassCastException if setEmployeeTimes stored a list holding anything other
            // than XmlEmployeeTimes.
            employeeTimesNode = (XmlEmployeeTimes) employeeTimes.get(i);
            xml.append(employeeTimesNode.toXml());
        }
        xml.append("</PrEmployeeTimes>");
        return xml.toString();
    }

    public void setEmployeeTimes(ArrayList employeeTimes) {
        this.employeeTimes = employeeTimes;
    }
}
