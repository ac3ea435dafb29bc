/*
 * Represents one payment tender within a sale, parsed from or written as an indented <tender>
 * element. The output country set through setXmlOutputCountry decides whether cardNumber and
 * tenderType are written: toXml adds them only when the country equals "IL". No constructor sets
 * the country and it is never read from XML. A tender therefore writes those two elements only
 * after setXmlOutputCountry("IL") has been called, even if it parsed them from its input.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlTender {
    private String tenderCode = "";
    private String tenderDescription = "";
    private double amount = 0.0;
    private String glAccountNumber = "";
    private String user = "";
    private boolean accountsReceivable = false;
    private String cardNumber = "";
    private String tenderType = "";
    /**
     * Starts empty, so the check in toXml matches nothing until an output country is set; the
     * comparison is case-sensitive, so "il" does not match.
     */
    private String country = "";
    
    public XmlTender(String tenderCode, String tenderDescription, double amount, String glAccountNumber, String user, boolean accountsReceivable, String cardNumber, String tenderType) {
        this.tenderCode = tenderCode;
        this.tenderDescription = tenderDescription;
        this.amount = amount;
        this.glAccountNumber = glAccountNumber;
        this.user = user;
        this.accountsReceivable = accountsReceivable;
        this.cardNumber = cardNumber;
        this.tenderType = tenderType;
    }

    /**
     * cardNumber and tenderType are always parsed here, although toXml writes them back only for
     * the IL output country.
     */
    public XmlTender(String xmlString) {
        this.tenderCode = Utility.getElement("tenderCode", xmlString);
        this.tenderDescription = Utility.getElement("tenderDescription", xmlString);
        this.amount = Utility.getDoubleElement("amount", xmlString);
        this.glAccountNumber = Utility.getElement("glAccountNumber", xmlString);
        this.user = Utility.getElement("user", xmlString);
        // This call passes false as a third argument, unlike the two-argument form that
        // XmlTendering uses for cashSale.
        this.accountsReceivable = Utility.getBooleanElement("accountsReceivable", xmlString, false);
        this.cardNumber = Utility.getElement("cardNumber", xmlString);
        this.tenderType = Utility.getElement("tenderType", xmlString);
    } 

    public XmlTender() {
    }

    /**
     * Call this before toXml when the card number and tender type must be included in the output.
     */
    public void setXmlOutputCountry(String country) {
        this.country = country;
    }
    
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("      <tender>\r\n");
        xml.append("        <tenderCode>" + this.tenderCode + "</tenderCode>\r\n");
        xml.append("        <tenderDescription>" + this.tenderDescription + "</tenderDescription>\r\n");
        // The double is formatted by string concatenation, not a fixed pattern, so 12.5 prints as
        // 12.5 and 10 prints as 10.0.
        xml.append("        <amount>"+ this.amount + "</amount>\r\n");
        xml.append("        <glAccountNumber>" + this.glAccountNumber + "</glAccountNumber>\r\n");
        xml.append("        <user>" + this.user + "</user>\r\n");
        // The boolean is written as the literal true or false.
        xml.append("        <accountsReceivable>" + this.accountsReceivable + "</accountsReceivable>\r\n");
        if (country.equals("IL")) {
            xml.append("        <cardNumber>" + this.cardNumber + "</cardNumber>\r\n");
            xml.append("        <tenderType>" + this.tenderType + "</tenderType>\r\n");
        }
        xml.append("      </tender>\r\n");
        return xml.toString();
        }

    public void setTenderCode(String tenderCode) {
        this.tenderCode = tenderCode;
    }

    public void setTenderDescription(String tenderDescription) {
        this.tenderDescription = tenderDescription;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGlAccountNumber(String glAccountNumber) {
        this.glAccountNumber = glAccountNumber;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setAccountsReceivable(boolean accountsReceivable) {
        this.accountsReceivable = accountsReceivable;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }


    
    public String getCardNumber() {
        return cardNumber;
    }
    
    
    public String getTenderCode() {
        return tenderCode;
    }

    public String getTenderDescription() {
        return tenderDescription;
    }

    public double getAmount() {
        return amount;
    }

    public String getGlAccountNumber() {
        return glAccountNumber;
    }

    public String getUser() {
        return user;
    }

    public boolean isAccountsReceivable() {
        return accountsReceivable;
    }

    public String getCountry() {
        return country;
    }

    public String getTenderType() {
        return tenderType;
    }

   
}
