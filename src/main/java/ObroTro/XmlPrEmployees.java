/*
 * Holds a list of XmlEmployee objects and a payTypes string, and converts them to and from a
 * <PrEmployees> XML string. The string constructor pulls out the <employees> block, builds one
 * XmlEmployee per <employee> element and copies the <payTypes> text. toXml writes the same two
 * elements back and hands each employee to XmlEmployee.toXml.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlPrEmployees {
    /**
     * Stays null after the no-arg constructor; toXml then writes an empty <employees></employees>
     * element.
     */
    private ArrayList<XmlEmployee> employees;
    private String payTypes;
    
    public XmlPrEmployees(ArrayList<XmlEmployee> employees, String payTypes) {
        this.employees = employees;
        this.payTypes = payTypes;
    }
    
    public XmlPrEmployees(String xmlString) {
        // Employee elements are searched only inside the <employees> block, not across the whole
        // input.
        String employeesXml = Utility.getElement("employees", xmlString);
        Vector employeeStrings = Utility.getElementList("employee", employeesXml);
        ArrayList employeesList = new ArrayList();
        int numEmployees = 0;
        // A null or empty list leaves the count at zero, so no employee is parsed and the field
        // gets an empty list rather than null.
        if (employeeStrings != null && !employeeStrings.isEmpty()) {
            numEmployees = employeeStrings.size();
        }
        for (int i = 0; i < numEmployees; i++) {
            String thisEmployeeXml = (String)employeeStrings.get(i);
            XmlEmployee thisEmployee = new XmlEmployee(thisEmployeeXml);
            employeesList.add(thisEmployee);
        }
        this.employees = employeesList;
        this.payTypes = Utility.getElement("payTypes", xmlString);
    }
    
    public XmlPrEmployees() {
    }
    
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<PrEmployees>");
        xml.append("<employees>");
        int numEmployees = 0;
        if (this.employees != null && !this.employees.isEmpty()) {
            numEmployees = this.employees.size();
        }
        for (int i = 0; i < numEmployees; i++) {
            XmlEmployee employeeNode = this.employees.get(i);
            xml.append(employeeNode.toXml());
        }
        xml.append("</employees>");
        // payTypes is inserted as raw text; when it is null, string concatenation writes the word
        // null between the tags.
        xml.append("<payTypes>" + this.payTypes + "</payTypes>");
        xml.append("</PrEmployees>");
        return xml.toString();
    }
    public void setEmployees(ArrayList employees) {
        this.employees = employees;
    }

    public void setPayTypes(String payTypes) {
        this.payTypes = payTypes;
    }


    public ArrayList getEmployees() {
        return employees;
    }

    public String getPayTypes() {
        return payTypes;
    }
}
