/*
 * Round-trip tests for the integrator's XML documents: sales with invoices, line items, tenders,
 * taxes and customers, then customer lists, inventory, stock adjustments and receipts, payroll
 * employees and times, requests, responses and tender codes. Each test builds a document through
 * constructors or setters, writes it with toXml, parses the text back with the same class's String
 * constructor and compares fields. The sales document has two written forms. toXml(false) carries
 * the tax code, item accounting refs, customer due days and accounting refs. The no-argument toXml
 * leaves those out, and they read back empty or zero.
 */
package ObroTro;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class IntegratorDocumentsTest {

    /**
     * One fixed time, used as both the invoiced and the entered date of every invoice, so the
     * read-back can compare against it exactly.
     */
    private static final Timestamp SOLD = Timestamp.valueOf("2026-12-01 10:15:00");

    /**
     * The eighth argument is quantity times price: 7.0 for an A line (2 × 3.5) and 10.0 for a B
     * line (1 × 10). The accounting ref goes through a setter and is one of the fields only the
     * full sales form keeps.
     */
    private static XmlLineItem lineItem(String item, double quantity, double price) {
        XmlLineItem line = new XmlLineItem(item, item + " description", quantity, price, price, true, "", quantity * price,
                price, "U1", "ST", "4000", "", false, 0, 0, "Stock", "", "SKU-" + item, "", true, "T", "");
        line.setItemAccountingRef("acct-" + item);
        return line;
    }

    /**
     * Due days and accounting ref are set after construction. These are the customer fields the
     * legacy form drops, so they tell the two forms apart.
     */
    private static XmlCustomer customer(String id) {
        XmlCustomer customer = new XmlCustomer(id, "Net30", true, false, id + " Co", id + " Name", "Contact", "Ann", "B",
                "Lee", "1 Main St", "Suite 2", "Springfield", "IL", "62701", "US", "Retail", "555-0100", "555-0101",
                id + "@example.com", 2, 500.0, "ST");
        customer.setCustomerDueDays(30);
        customer.setAccountingRef("qb-" + id);
        return customer;
    }

    /**
     * The transaction number is ten times the invoice number, so 1001 carries 10010. Each invoice
     * gets one cash tender of 20.0 and two taxes, 1.25 and 0.5, each with its own account. The two
     * nulls leave those parts unset, and customer may be null.
     */
    private static XmlInvoice invoice(long number, XmlCustomer customer) {
        ArrayList<XmlTender> tenders = new ArrayList<>(List.of(
                new XmlTender("CASH", "Cash", 20.0, "1000", "U1", false, "", "")));
        ArrayList<XmlTax> taxes = new ArrayList<>(List.of(new XmlTax("STATE", 1.25, "2200"), new XmlTax("CITY", 0.5, "2210")));
        return new XmlInvoice(number * 10, SOLD, SOLD, false, number, "T1", 3,
                new ArrayList<>(List.of(lineItem("A" + number, 2, 3.5), lineItem("B" + number, 1, 10))),
                new XmlTendering(true, tenders), taxes, null, null, customer);
    }

    /**
     * Two invoices under one department and tax code; the second has no customer, which checks
     * that a missing customer survives the round trip.
     */
    private static XmlSales sales() {
        return new XmlSales(new XmlInvoices("1000", "Store",
                new ArrayList<>(List.of(invoice(1001, customer("C1")), invoice(1002, null)))), "ST");
    }

    @Test
    void salesReadBackInFullForm() {
        // toXml(false) writes the full form, which is what lets the due days and accounting refs
        // below come back.
        XmlSales read = new XmlSales(sales().toXml(false));
        assertEquals("ST", read.getTaxCode());
        assertEquals("Store", read.getInvoices().getGlDepartment());
        ArrayList invoices = read.getInvoices().getInvoices();
        assertEquals(2, invoices.size());

        XmlInvoice first = (XmlInvoice) invoices.get(0);
        assertEquals(1001, first.getInvoiceNumber());
        // 10010 comes from 1001 × 10 in invoice().
        assertEquals(10010, first.getTransactionNumber());
        assertEquals(SOLD, first.getDateInvoicedTimestamp());
        assertEquals(2, first.getLineItems().size());
        XmlLineItem line = (XmlLineItem) first.getLineItems().get(1);
        assertEquals("B1001", line.getItem());
        assertEquals("Stock", line.getItemType());
        assertEquals(10.0, line.getPrice());
        assertEquals("acct-B1001", line.getItemAccountingRef());
        XmlTender tender = (XmlTender) first.getTendering().getTenders().get(0);
        assertEquals("CASH", tender.getTenderCode());
        assertEquals(20.0, tender.getAmount());
        // True here because the XmlTendering in invoice() was built with true as its first
        // argument.
        assertTrue(first.getTendering().isCashSale());

        // each nested <tax> keeps its own code, amount and account
        ArrayList taxes = first.getTaxes();
        assertEquals(2, taxes.size());
        XmlTax state = (XmlTax) taxes.get(0);
        XmlTax city = (XmlTax) taxes.get(1);
        assertEquals("STATE", state.getTaxingAuthorityCode());
        assertEquals(1.25, state.getTax());
        assertEquals("2200", state.getGlAccountNumber());
        assertEquals("CITY", city.getTaxingAuthorityCode());
        assertEquals(0.5, city.getTax());
        assertEquals("2210", city.getGlAccountNumber());

        assertEquals("C1", first.getCustomer().getCustomerId());
        assertEquals("Springfield", first.getCustomer().getCustomerCity());
        // 30 survives only in the full form; the legacy test expects 0 for the same customer.
        assertEquals(30, first.getCustomer().getCustomerDueDays());
        assertEquals("qb-C1", first.getCustomer().getAccountingRef());

        XmlInvoice second = (XmlInvoice) invoices.get(1);
        assertEquals(1002, second.getInvoiceNumber());
        // invoice(1002, null) had no customer, and the reader gives null rather than an empty
        // customer.
        assertNull(second.getCustomer());
    }

    @Test
    void legacyFormLeavesOutTheNewerFields() {
        // The no-argument toXml writes the legacy form, which has no salesTaxCode at all.
        String legacy = sales().toXml();
        assertFalse(legacy.contains("salesTaxCode"));
        XmlInvoice first = (XmlInvoice) new XmlSales(legacy).getInvoices().getInvoices().get(0);
        // In the legacy form the item accounting ref reads back empty and the customer id
        // survives, while due days and accounting ref fall back to 0 and empty.
        assertEquals("", ((XmlLineItem) first.getLineItems().get(0)).getItemAccountingRef());
        assertEquals("C1", first.getCustomer().getCustomerId());
        assertEquals(0, first.getCustomer().getCustomerDueDays());
        assertEquals("", first.getCustomer().getAccountingRef());
    }

    @Test
    void tenderWritesCardNumberAndTypeOnlyForIsrael() {
        // Card number and tender type are written only once the output country is set to "IL";
        // before that they read back as empty strings.
        XmlTender tender = new XmlTender("VISA", "Visa", 20.0, "1010", "U1", false, "4111", "Credit");
        XmlTender elsewhere = new XmlTender(tender.toXml());
        assertEquals("", elsewhere.getCardNumber());
        assertEquals("", elsewhere.getTenderType());
        // The country is held on the tender object, so it changes what the next toXml call on it
        // writes.
        tender.setXmlOutputCountry("IL");
        XmlTender israel = new XmlTender(tender.toXml());
        assertEquals("4111", israel.getCardNumber());
        assertEquals("Credit", israel.getTenderType());
    }

    @Test
    void invoiceDatesMissingOrMalformedReadBackAsNull() {
        // The invoice date is in a month/day/year form the reader does not accept, and the entered
        // and due dates are absent. All three read back null while the invoice number is still
        // parsed.
        XmlInvoice invoice = new XmlInvoice(
                "<invoice><invoiceNumber>7</invoiceNumber><dateInvoiced>12/01/2026</dateInvoiced></invoice>");
        assertEquals(7, invoice.getInvoiceNumber());
        assertNull(invoice.getDateInvoicedTimestamp());
        assertNull(invoice.getDateEntered());
        assertNull(invoice.getDateDue());
    }

    @Test
    void customerListReadBack() {
        // Written through the list constructor in full form and read back through the String
        // constructor; the second customer keeps its place in the list.
        XmlARCustomers read = new XmlARCustomers(
                new XmlARCustomers(new ArrayList<>(List.of(customer("C1"), customer("C2")))).toXml(false));
        assertEquals(2, read.getCustomers().size());
        XmlCustomer second = (XmlCustomer) read.getCustomers().get(1);
        assertEquals("C2", second.getCustomerId());
        assertEquals("C2 Co", second.getCustomerCompanyName());
        assertEquals("C2@example.com", second.getCustomerEmail());
        assertEquals(500.0, second.getCustomerCreditLimit());
        assertEquals(2, second.getCustomerPriceLevel());
        assertTrue(second.isAddedByPOS());

        // Hand-written input with entities in the name, checked to come out as the plain ampersand
        // and angle brackets.
        XmlARCustomers entities = new XmlARCustomers("<customers><customer><customerId>C3</customerId>"
                + "<customerName>Smith &amp; Sons &lt;East&gt;</customerName></customer></customers>");
        assertEquals("Smith & Sons <East>", ((XmlCustomer) entities.getCustomers().get(0)).getCustomerName());
    }

    @Test
    void inventoryListReadBack() {
        ArrayList<XmlInventoryItem> items = new ArrayList<>();
        for (String id : new String[] {"KIT1", "KIT2"}) {
            XmlInventoryItem item = new XmlInventoryItem();
            item.setItemId(id);
            item.setItemDescription(id + " description");
            // The same marked-up name on both items, checked below in its written entity form and
            // in its plain read-back form.
            item.setItemName("Fish & Chips <Large>");
            item.setItemSalesPrice1(new java.math.BigDecimal("19.5"));
            item.setQuantityOnHand(new java.math.BigDecimal("4"));
            item.setLastUnitCost(new java.math.BigDecimal("7.25"));
            item.setActive(true);
            item.setInventoryDetailItems(new ArrayList<>(List.of(
                    new XmlInventoryDetailItems(id + "-A", 1), new XmlInventoryDetailItems(id + "-B", 2))));
            items.add(item);
        }
        String xml = new XmlInventory(items).toXml();
        assertTrue(xml.contains("<itemName>Fish &amp; Chips &lt;Large&gt;</itemName>"));
        XmlInventory read = new XmlInventory(xml);
        assertEquals(2, read.getItems().size());
        XmlInventoryItem second = (XmlInventoryItem) read.getItems().get(1);
        assertEquals("KIT2", second.getItemId());
        assertEquals("KIT2 description", second.getItemDescription());
        assertEquals("Fish & Chips <Large>", second.getItemName());
        // BigDecimal values are compared as doubles, so a change of scale in the written text,
        // such as 4 being written with decimals, does not fail the check.
        assertEquals(19.5, second.getItemSalesPrice1().doubleValue());
        assertEquals(4.0, second.getQuantityOnHand().doubleValue());
        assertEquals(7.25, second.getLastUnitCost().doubleValue());
        assertTrue(second.isActive());
        assertEquals(2, second.getInventoryDetailItems().size());
        // A detail quantity given as the int 2 is written as 2.0, straight after the detail item
        // id.
        assertTrue(((XmlInventoryDetailItems) second.getInventoryDetailItems().get(1)).toXml()
                .contains("<detailItemId>KIT2-B</detailItemId><detailQuantity>2.0</detailQuantity>"));
    }

    @Test
    void inventoryAdjustmentsReadBack() {
        XmlInventoryAdjustments adjustments = new XmlInventoryAdjustments();
        // A negative quantity, -2, is kept with its sign, and the serial numbers stay one
        // comma-joined string.
        adjustments.setAdjustments(new ArrayList<>(List.of(
                new XmlInventoryAdjustment("MUG", -2, 3.5, "SN1,SN2"), new XmlInventoryAdjustment("TEA", 5, 1.25, ""))));
        adjustments.setGlClass("Shrink");
        adjustments.setReason("Broken");
        // GregorianCalendar months count from 0, so 11 is December; dates are compared as
        // milliseconds after the read-back.
        adjustments.setDate(new GregorianCalendar(2026, 11, 1, 9, 30, 0));
        XmlInventoryAdjustments read = new XmlInventoryAdjustments(adjustments.toXml());
        assertEquals("Shrink", read.getGlClass());
        assertEquals("Broken", read.getReason());
        assertEquals(adjustments.getDate().getTimeInMillis(), read.getDate().getTimeInMillis());
        assertEquals(2, read.getAdjustments().size());
        assertEquals("TEA", read.getAdjustments().get(1).getItemId());
        assertEquals(5.0, read.getAdjustments().get(1).getQuantity());
        assertEquals(-2.0, read.getAdjustments().get(0).getQuantity());
        assertEquals(1.25, read.getAdjustments().get(1).getCost());
        assertEquals("SN1,SN2", read.getAdjustments().get(0).getSerialNumbers());
        // A default adjustments document has no date, and one written and read back keeps it null.
        assertNull(new XmlInventoryAdjustments(new XmlInventoryAdjustments().toXml()).getDate());
    }

    @Test
    void inventoryReceiptsReadBack() {
        ArrayList<XmlReceiptList> receipts = new ArrayList<>();
        for (String vendor : new String[] {"V1", "V2"}) {
            // Two vendors with two items each. The item constructor takes no serial number, and
            // the serial number then reads back as an empty string.
            receipts.add(new XmlReceiptList(vendor, "PO-" + vendor, new ArrayList<>(List.of(
                    new XmlReceiptItem(vendor + "-1", "First", 3, 2.5, "1200"),
                    new XmlReceiptItem(vendor + "-2", "Second", 4, 1.5, "1210")))));
        }
        GregorianCalendar date = new GregorianCalendar(2026, 11, 2, 8, 0, 0);
        // The GL class, date and receipt list go in through the constructor, then the written text
        // is parsed back.
        XmlInventoryReceipts read = new XmlInventoryReceipts(new XmlInventoryReceipts("Receiving", date, receipts).toXml());
        assertEquals("Receiving", read.getGlClass());
        assertEquals(date.getTimeInMillis(), read.getDate().getTimeInMillis());
        assertEquals(2, read.getReceipts().size());
        XmlReceiptList second = read.getReceipts().get(1);
        assertEquals("V2", second.getVendorId());
        assertEquals("PO-V2", second.getPurchaseOrder());
        assertEquals(2, second.getItems().size());
        XmlReceiptItem item = second.getItems().get(1);
        assertEquals("V2-2", item.getItemId());
        assertEquals("Second", item.getDescription());
        assertEquals(4.0, item.getQuantity());
        assertEquals(1.5, item.getCost());
        assertEquals("1210", item.getGlAccount());
        assertEquals("", item.getSerialNumber());
    }

    @Test
    void payrollEmployeesReadBack() {
        ArrayList<XmlEmployee> employees = new ArrayList<>();
        for (String id : new String[] {"E1", "E2"}) {
            XmlEmployee employee = new XmlEmployee();
            employee.setEmployeeId(id);
            employee.setEmployeeAccountingId("acct-" + id);
            employee.setEmployeeName(id + " Name");
            employee.setEmployeeClass("Hourly");
            // Both employees have pay level 2 set and neither has level 1, while only E2 is a
            // manager, so each flag is checked in both states.
            employee.setPayLevel2(true);
            employee.setManager(id.equals("E2"));
            employees.add(employee);
        }
        // Pay types travel as one comma-joined string and read back unchanged.
        XmlPrEmployees read = new XmlPrEmployees(new XmlPrEmployees(employees, "Regular,Overtime").toXml());
        assertEquals("Regular,Overtime", read.getPayTypes());
        assertEquals(2, read.getEmployees().size());
        XmlEmployee second = (XmlEmployee) read.getEmployees().get(1);
        assertEquals("E2", second.getEmployeeId());
        assertEquals("acct-E2", second.getEmployeeAccountingId());
        assertEquals("E2 Name", second.getEmployeeName());
        assertEquals("Hourly", second.getEmployeeClass());
        assertTrue(second.isPayLevel2());
        assertFalse(second.isPayLevel1());
        assertTrue(second.isManager());
        assertFalse(((XmlEmployee) read.getEmployees().get(0)).isManager());
    }

    @Test
    void payrollTimesReadBack() {
        // 08:00 to 16:30 is 510 minutes, the total given to E1; E2 is given 480 for the same
        // times.
        GregorianCalendar in = new GregorianCalendar(2026, 11, 1, 8, 0, 0);
        GregorianCalendar out = new GregorianCalendar(2026, 11, 1, 16, 30, 0);
        XmlEmployeeTimes times = new XmlEmployeeTimes(new ArrayList<>(List.of(
                new XmlEmployeeTime("E1", 1, "Hourly", in, out, 510),
                new XmlEmployeeTime("E2", 2, "Hourly", in, out, 480))));
        XmlPrEmployeeTimes read = new XmlPrEmployeeTimes(new XmlPrEmployeeTimes(new ArrayList<>(List.of(times))).toXml());
        String written = read.toXml();
        // The payroll document wraps the list of XmlEmployeeTimes. To reach the individual times,
        // the test writes it again and parses the text from the first employeeTimes element
        // onward.
        XmlEmployeeTimes readTimes = new XmlEmployeeTimes(written.substring(written.indexOf("<employeeTimes>")));
        assertEquals(2, readTimes.getEmployeeTimes().size());
        XmlEmployeeTime first = (XmlEmployeeTime) readTimes.getEmployeeTimes().get(0);
        XmlEmployeeTime second = (XmlEmployeeTime) readTimes.getEmployeeTimes().get(1);
        assertEquals("E1", first.getEmployeeId());
        assertEquals(1, first.getPayLevel());
        assertEquals(in.getTimeInMillis(), first.getClockIn().getTimeInMillis());
        assertEquals(out.getTimeInMillis(), first.getClockOut().getTimeInMillis());
        assertEquals(510, first.getTotal());
        assertEquals("E2", second.getEmployeeId());
        assertEquals(2, second.getPayLevel());
        assertEquals(480, second.getTotal());

        // A shift with no clock-out writes and reads back with the clock-in intact and the
        // clock-out null.
        XmlEmployeeTime open = new XmlEmployeeTime(new XmlEmployeeTime("E3", 1, "Hourly", in, null, 0).toXml());
        assertEquals(in.getTimeInMillis(), open.getClockIn().getTimeInMillis());
        assertNull(open.getClockOut());
    }

    @Test
    void requestAndResponseReadBack() {
        // Request arguments in order: action, site, serial number, version and data file path.
        XmlRequest request = new XmlRequest(new XmlRequest("ExportSales", "Main", "SN-1", "5.2", "/data").toXml());
        assertEquals("ExportSales", request.getAction());
        assertEquals("Main", request.getSite());
        assertEquals("SN-1", request.getSerialNumber());
        assertEquals("5.2", request.getVersion());
        assertEquals("/data", request.getDataFilePath());

        // success is never set here. It reads back true while status is left as constructed, and
        // false once status is "ERROR".
        XmlResponse response = new XmlResponse("SN-1", "ExportSales");
        response.requestId = "42";
        response.message = "Done";
        response.result = "3 invoices";
        response.filename = "sales.csv";
        XmlResponse ok = new XmlResponse(response.toXml());
        assertTrue(ok.success);
        assertEquals("42", ok.requestId);
        assertEquals("Done", ok.message);
        assertEquals("3 invoices", ok.result);
        assertEquals("sales.csv", ok.filename);
        assertEquals("SN-1", ok.serialNumber);
        assertEquals("ExportSales", ok.integratorAction);

        response.status = "ERROR";
        XmlResponse failed = new XmlResponse(response.toXml());
        assertEquals("ERROR", failed.status);
        assertFalse(failed.success);
    }

    @Test
    void tenderCodeReadBackAndEqualByCodeInAnyCase() {
        XmlTenderCode code = new XmlTenderCode("VISA", "Visa card", "Credit", "1010", "Visa", false, 0, "VI", "Proc",
                "M1", "secret");
        // The conversion rate is set on the field after construction and must survive the round
        // trip too.
        code.conversionRate = 1.25;
        XmlTenderCode read = new XmlTenderCode(code.toXml());
        assertEquals("VISA", read.code);
        assertEquals("Visa card", read.description);
        assertEquals("Credit", read.tenderType);
        assertEquals("1010", read.glAccount);
        assertEquals("M1", read.merchantId);
        assertEquals(1.25, read.conversionRate);
        // Equality looks only at the code and ignores case. "visa" with every other field blank
        // equals the "VISA" code, while "CASH" does not.
        assertEquals(code, new XmlTenderCode("visa", "", "", "", "", false, 0, "", "", "", ""));
        assertNotEquals(code, new XmlTenderCode("CASH", "", "", "", "", false, 0, "", "", "", ""));
    }
}
