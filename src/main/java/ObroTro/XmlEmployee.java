/*
 * Holds one employee record as four text fields and twenty-one flags, filled either field by field
 * through setters or all at once from an XML string, and turned back into XML by toXml. The XML
 * constructor looks up each value by tag name through Utility, and toXml writes an employee
 * element using those same tag names in a fixed order, so the class both reads and writes one
 * record format. Objects are mutable, share no state and check no value against another.
 */
package ObroTro;

import AccuServerBase.Utility;

/**
 * Plain data holder with no validation: each field can be set on its own, and a setter called
 * after parsing replaces the parsed value.
 */
public class XmlEmployee {
    /**
     * Text fields are read with Utility.getElement; an object built with the no-argument
     * constructor keeps all four null, and toXml then writes the literal text null for them.
     */
    private String employeeId;
    private String employeeAccountingId;
    private String employeeName;
    private String employeeClass;
    /**
     * Twenty numbered flags, payLevel1 through payLevel20, each parsed, stored and written on its
     * own; none depends on another, and all start false under the no-argument constructor.
     */
    private boolean payLevel1;
    private boolean payLevel2;
    private boolean payLevel3;
    private boolean payLevel4;
    private boolean payLevel5;
    private boolean payLevel6;
    private boolean payLevel7;
    private boolean payLevel8;
    private boolean payLevel9;
    private boolean payLevel10;
    private boolean payLevel11;
    private boolean payLevel12;
    private boolean payLevel13;
    private boolean payLevel14;
    private boolean payLevel15;
    private boolean payLevel16;
    private boolean payLevel17;
    private boolean payLevel18;
    private boolean payLevel19;
    private boolean payLevel20;
    /**
     * A separate flag with its own manager tag, parsed and written after the twenty numbered ones.
     */
    private boolean manager;
    
     /**
      * Parses one employee by making a separate Utility lookup per tag on the same full input
      * string, so each field is found independently of the others; what a missing or malformed tag
      * yields is decided by Utility.getElement and Utility.getBooleanElement.
      */
     public XmlEmployee(String xmlString){
         // The four text values are stored exactly as returned, with no trimming or conversion
         // here.
         employeeId = Utility.getElement("employeeId",xmlString);
         employeeAccountingId = Utility.getElement("employeeAccountingId",xmlString);
         employeeName = Utility.getElement("employeeName",xmlString);
         employeeClass = Utility.getElement("employeeClass",xmlString);
         // Flags go through getBooleanElement and land in primitive booleans; the twenty lines
         // differ only in the tag number, so adding a level means a new field, a line here, a line
         // in toXml, and a setter and getter.
         payLevel1 = Utility.getBooleanElement("payLevel1",xmlString);
         payLevel2 = Utility.getBooleanElement("payLevel2",xmlString);
         payLevel3 = Utility.getBooleanElement("payLevel3",xmlString);
         payLevel4 = Utility.getBooleanElement("payLevel4",xmlString);
         payLevel5 = Utility.getBooleanElement("payLevel5",xmlString);
         payLevel6 = Utility.getBooleanElement("payLevel6",xmlString);
         payLevel7 = Utility.getBooleanElement("payLevel7",xmlString);
         payLevel8 = Utility.getBooleanElement("payLevel8",xmlString);
         payLevel9 = Utility.getBooleanElement("payLevel9",xmlString);
         payLevel10 = Utility.getBooleanElement("payLevel10",xmlString);
         payLevel11 = Utility.getBooleanElement("payLevel11",xmlString);
         payLevel12 = Utility.getBooleanElement("payLevel12",xmlString);
         payLevel13 = Utility.getBooleanElement("payLevel13",xmlString);
         payLevel14 = Utility.getBooleanElement("payLevel14",xmlString);
         payLevel15 = Utility.getBooleanElement("payLevel15",xmlString);
         payLevel16 = Utility.getBooleanElement("payLevel16",xmlString);
         payLevel17 = Utility.getBooleanElement("payLevel17",xmlString);
         payLevel18 = Utility.getBooleanElement("payLevel18",xmlString);
         payLevel19 = Utility.getBooleanElement("payLevel19",xmlString);
         payLevel20 = Utility.getBooleanElement("payLevel20",xmlString);
         manager = Utility.getBooleanElement("manager",xmlString);
    }

     /**
      * Leaves strings null and flags false until setters are called.
      */
     public XmlEmployee() {}
     
     /**
      * Builds the employee element by string concatenation in a fixed order: the four text tags,
      * payLevel1 to payLevel20, then manager. Booleans print as true or false, so an employee with
      * only payLevel3 and manager set gives <payLevel3>true</payLevel3> and
      * <manager>true</manager>, with false in each of the other numbered flags. The tag names
      * match those the XML constructor reads.
      */
     public String toXml(){
         StringBuilder xml = new StringBuilder();
         // The XML constructor never looks up this outer employee tag; it searches only for the
         // inner tags.
         xml.append("<employee>");
         xml.append("<employeeId>" + employeeId + "</employeeId>");
         xml.append("<employeeAccountingId>" + employeeAccountingId + "</employeeAccountingId>");
         xml.append("<employeeName>" + employeeName + "</employeeName>");
         xml.append("<employeeClass>" + employeeClass + "</employeeClass>");
         xml.append("<payLevel1>" + payLevel1 + "</payLevel1>");
         xml.append("<payLevel2>" + payLevel2 + "</payLevel2>");
         xml.append("<payLevel3>" + payLevel3 + "</payLevel3>");
         xml.append("<payLevel4>" + payLevel4 + "</payLevel4>");
         xml.append("<payLevel5>" + payLevel5 + "</payLevel5>");
         xml.append("<payLevel6>" + payLevel6 + "</payLevel6>");
         xml.append("<payLevel7>" + payLevel7 + "</payLevel7>");
         xml.append("<payLevel8>" + payLevel8 + "</payLevel8>");
         xml.append("<payLevel9>" + payLevel9 + "</payLevel9>");
         xml.append("<payLevel10>" + payLevel10 + "</payLevel10>");
         xml.append("<payLevel11>" + payLevel11 + "</payLevel11>");
         xml.append("<payLevel12>" + payLevel12 + "</payLevel12>");
         xml.append("<payLevel13>" + payLevel13 + "</payLevel13>");
         xml.append("<payLevel14>" + payLevel14 + "</payLevel14>");
         xml.append("<payLevel15>" + payLevel15 + "</payLevel15>");
         xml.append("<payLevel16>" + payLevel16 + "</payLevel16>");
         xml.append("<payLevel17>" + payLevel17 + "</payLevel17>");
         xml.append("<payLevel18>" + payLevel18 + "</payLevel18>");
         xml.append("<payLevel19>" + payLevel19 + "</payLevel19>");
         xml.append("<payLevel20>" + payLevel20 + "</payLevel20>");
         xml.append("<manager>" + manager + "</manager>");
         xml.append("</employee>");
         return xml.toString();
     }
     
    /**
     * Each setter replaces one value with no checks; a null passed here is written as null by
     * toXml.
     */
    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeAccountingId(String employeeAccountingId) {
        this.employeeAccountingId = employeeAccountingId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeClass(String employeeClass) {
        this.employeeClass = employeeClass;
    }

    /**
     * The twenty payLevel setters follow one pattern, and each touches only its own flag.
     */
    public void setPayLevel1(boolean payLevel1) {
        this.payLevel1 = payLevel1;
    }

    public void setPayLevel2(boolean payLevel2) {
        this.payLevel2 = payLevel2;
    }

    public void setPayLevel3(boolean payLevel3) {
        this.payLevel3 = payLevel3;
    }

    public void setPayLevel4(boolean payLevel4) {
        this.payLevel4 = payLevel4;
    }

    public void setPayLevel5(boolean payLevel5) {
        this.payLevel5 = payLevel5;
    }

    public void setPayLevel6(boolean payLevel6) {
        this.payLevel6 = payLevel6;
    }

    public void setPayLevel7(boolean payLevel7) {
        this.payLevel7 = payLevel7;
    }

    public void setPayLevel8(boolean payLevel8) {
        this.payLevel8 = payLevel8;
    }

    public void setPayLevel9(boolean payLevel9) {
        this.payLevel9 = payLevel9;
    }

    public void setPayLevel10(boolean payLevel10) {
        this.payLevel10 = payLevel10;
    }

    public void setPayLevel11(boolean payLevel11) {
        this.payLevel11 = payLevel11;
    }

    public void setPayLevel12(boolean payLevel12) {
        this.payLevel12 = payLevel12;
    }

    public void setPayLevel13(boolean payLevel13) {
        this.payLevel13 = payLevel13;
    }

    public void setPayLevel14(boolean payLevel14) {
        this.payLevel14 = payLevel14;
    }

    public void setPayLevel15(boolean payLevel15) {
        this.payLevel15 = payLevel15;
    }

    public void setPayLevel16(boolean payLevel16) {
        this.payLevel16 = payLevel16;
    }

    public void setPayLevel17(boolean payLevel17) {
        this.payLevel17 = payLevel17;
    }

    public void setPayLevel18(boolean payLevel18) {
        this.payLevel18 = payLevel18;
    }

    public void setPayLevel19(boolean payLevel19) {
        this.payLevel19 = payLevel19;
    }

    public void setPayLevel20(boolean payLevel20) {
        this.payLevel20 = payLevel20;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    /**
     * Getters return the stored values directly; a String field that was never set is null.
     */
    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeAccountingId() {
        return employeeAccountingId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeClass() {
        return employeeClass;
    }

    /**
     * Boolean getters use the is prefix; isPayLevel1 through isPayLevel20 map one to one onto the
     * numbered tags.
     */
    public boolean isPayLevel1() {
        return payLevel1;
    }

    public boolean isPayLevel2() {
        return payLevel2;
    }

    public boolean isPayLevel3() {
        return payLevel3;
    }

    public boolean isPayLevel4() {
        return payLevel4;
    }

    public boolean isPayLevel5() {
        return payLevel5;
    }

    public boolean isPayLevel6() {
        return payLevel6;
    }

    public boolean isPayLevel7() {
        return payLevel7;
    }

    public boolean isPayLevel8() {
        return payLevel8;
    }

    public boolean isPayLevel9() {
        return payLevel9;
    }

    public boolean isPayLevel10() {
        return payLevel10;
    }

    public boolean isPayLevel11() {
        return payLevel11;
    }

    public boolean isPayLevel12() {
        return payLevel12;
    }

    public boolean isPayLevel13() {
        return payLevel13;
    }

    public boolean isPayLevel14() {
        return payLevel14;
    }

    public boolean isPayLevel15() {
        return payLevel15;
    }

    public boolean isPayLevel16() {
        return payLevel16;
    }

    public boolean isPayLevel17() {
        return payLevel17;
    }

    public boolean isPayLevel18() {
        return payLevel18;
    }

    public boolean isPayLevel19() {
        return payLevel19;
    }

    public boolean isPayLevel20() {
        return payLevel20;
    }

    public boolean isManager() {
        return manager;
    }
    

}
