/*
 * Wraps a list of XmlEmployeeTime objects and converts it to and from an employeeTimes element:
 * parsing splits out each employeeTime child and builds one XmlEmployeeTime per child, while toXml
 * joins each item's own XML inside the wrapper tag.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlEmployeeTimes {
    /**
     * Raw list: any object can be stored, but toXml casts each entry to XmlEmployeeTime, so an
     * entry of another type fails there with ClassCastException.
     */
    private ArrayList      employeeTimes = new ArrayList();

    /**
     * Keeps the caller's list itself, so the caller's later changes show up here.
     */
    public XmlEmployeeTimes(ArrayList<XmlEmployeeTime> employeeTimes) {
        this.employeeTimes = employeeTimes;
    }
    
    public XmlEmployeeTimes(String xmlString) {
        String employeeTimesXml = Utility.getElement("employeeTimes",xmlString);
        Vector employeeTimesStrings = Utility.getElementList("employeeTime",employeeTimesXml);
        ArrayList employeeTimesList = new ArrayList();
        int numEmployeeTimes = 0;
        // A null or empty result from getElementList gives zero iterations, so this constructor
        // always ends with an empty list, never null.
        if(employeeTimesStrings != null && !employeeTimesStrings.isEmpty()){
            numEmployeeTimes = employeeTimesStrings.size();
        }
        for(int i=0; i < numEmployeeTimes;i++){
            String thisEmployeeTimeXml = (String)employeeTimesStrings.get(i);
            XmlEmployeeTime thisEmployeeTime = new XmlEmployeeTime(thisEmployeeTimeXml);
            employeeTimesList.add(thisEmployeeTime);
        }
        employeeTimes = employeeTimesList;
    }

    public XmlEmployeeTimes() {
    }
    
    public String toXml(){
        StringBuilder xml = new StringBuilder();
        xml.append("<employeeTimes>");
        int numEmployeeTimes = 0;
         // A null list is treated as empty, giving <employeeTimes></employeeTimes>.
         if(employeeTimes != null && !employeeTimes.isEmpty()){
            numEmployeeTimes = employeeTimes.size();
        }
        for(int i=0; i < numEmployeeTimes;i++){
            XmlEmployeeTime thisEmployeeTime = (XmlEmployeeTime)employeeTimes.get(i);
            xml.append(thisEmployeeTime.toXml());
        }
        xml.append("</employeeTimes>");
        return(xml.toString());
    }
    
    public void setEmployeeTimes(ArrayList employeeTimes) {
        this.employeeTimes = employeeTimes;
    }

    public ArrayList getEmployeeTimes() {
        return employeeTimes;
    }
    
    /**
     * Unlike toXml, this does not check for null, so the list must be non-null.
     */
    public boolean isEmpty(){
        return employeeTimes.isEmpty();
    }
 
}
