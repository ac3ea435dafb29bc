/*
 * Wraps a list of XmlCustomer objects, either given directly or parsed from the customer elements
 * inside a customers element, and writes them back as one customers element by handing each entry
 * to XmlCustomer.toXml.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlARCustomers {
    /**
     * Stays null after the no-argument constructor, so isEmpty and toXml throw
     * NullPointerException until setCustomers supplies a list.
     */
    private ArrayList customers;

    public XmlARCustomers(ArrayList customers) {
        this.customers = customers;
    }

    public XmlARCustomers() {
    }

    public XmlARCustomers(String xmlString) {
        String customersXml = Utility.getElement("customers", xmlString);
        Vector customerStrings = Utility.getElementList("customer", customersXml);
        ArrayList customerList = new ArrayList();
        int numCustomers = 0;
        XmlCustomer thisCustomer;
        String thisCustomerXml;
        // A missing or empty set of customer elements leaves numCustomers at zero and yields an
        // empty, non-null list.
        if (customerStrings != null && !customerStrings.isEmpty()) {
            numCustomers = customerStrings.size();
        }
        for (int i = 0; i < numCustomers; i++) {
            thisCustomerXml = (String) customerStrings.get(i);
            thisCustomer = new XmlCustomer(thisCustomerXml);
            customerList.add(thisCustomer);
        }
        customers = customerList;
    }

    public ArrayList getCustomers() {
        return customers;
    }

    public void setCustomers(ArrayList customers) {
        this.customers = customers;
    }

    public boolean isEmpty() {
        return this.customers.isEmpty();
    }

    /**
     * Defaults to legacy output, which leaves out each customer's extended elements.
     */
    public String toXml() {
        return toXml(true);
    }
    
    public String toXml(boolean legacySupport) {
        StringBuilder sb = new StringBuilder();
        sb.append("<customers>");
        int len = customers.size();
        XmlCustomer customer;

        for (int i = 0; i<len; i++) {
            // The raw list accepts any object, but every element must be an XmlCustomer or this
            // cast throws ClassCastException.
            customer = (XmlCustomer) customers.get(i);
            sb.append(customer.toXml(legacySupport));
        }
        sb.append("</customers>");
        return sb.toString();
    }

}
