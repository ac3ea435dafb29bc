/*
 * Tests for the accounting documents: invoices, credit memos, refund receipts, payments, journal
 * entries, bills, time activities, customers, employees, items, tax codes and tax rates. Outgoing
 * documents are built by setting public fields and checked by searching the toXml text for exact
 * runs of elements, so element order and number formatting are part of what is tested. Answers
 * from the service are parsed through each class's String constructor, either wrapped in an
 * IntuitResponse element or bare. Markup characters are expected as entities in both text and
 * attribute values, and dates in year-month-day form.
 */
package ObroTro;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class QboDocumentsTest {

    /**
     * Holds an ampersand, angle brackets and double quotes; the escaped form is what both element
     * text and name attributes must contain.
     */
    private static final String TRICKY = "A & B <C> \"D\"";
    private static final String TRICKY_ESCAPED = "A &amp; B &lt;C&gt; &quot;D&quot;";

    /**
     * Parses a year-month-day date to midnight in the default time zone, the same instant that a
     * TxnDate read back from an answer is compared with.
     */
    private static Date day(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }

    /**
     * Each line is one unit at its own amount, so unit price equals amount. The tax code ref may
     * be null or empty, which lineTaxCodesAndGroupLines relies on.
     */
    private static QboLine line(String itemRef, double amount, String taxCodeRef, boolean taxable) {
        QboLine line = new QboLine();
        line.detailType = "SalesItemLineDetail";
        line.itemRef = itemRef;
        line.description = itemRef + " line";
        line.amount = amount;
        line.qty = 1;
        line.unitPrice = amount;
        line.taxCodeRef = taxCodeRef;
        line.taxable = taxable;
        return line;
    }

    private static QboTaxLine taxLine(String rateRef, double amount) {
        QboTaxLine taxLine = new QboTaxLine();
        taxLine.taxRateRef = rateRef;
        taxLine.amount = amount;
        taxLine.percentBased = true;
        return taxLine;
    }

    /**
     * A service answer wrapping one entity of the given type: Id 145, DocNumber 1001, a
     * transaction date, and a CustomerRef whose text is 58 and whose name attribute is Amy. The
     * same text is read as an invoice, a credit memo and a refund receipt.
     */
    private static String answer(String type) {
        return "<IntuitResponse><" + type + " domain=\"QBO\" sparse=\"false\"><Id>145</Id><SyncToken>0</SyncToken>"
                + "<DocNumber>1001</DocNumber><TxnDate>2026-12-01</TxnDate><Line><Id>1</Id></Line>"
                + "<CustomerRef name=\"Amy\">58</CustomerRef></" + type + "></IntuitResponse>";
    }

    @Test
    void salesDocumentsOutAndTheirAnswersIn() throws Exception {
        QboInvoice invoice = new QboInvoice();
        invoice.docNumber = "1001";
        invoice.privateNote = TRICKY;
        // The chained assignment puts the same Date in all three date fields.
        invoice.transactionDate = invoice.shipDate = invoice.dueDate = day("2026-12-01");
        invoice.customerRef = "58";
        invoice.taxCodeRef = "3";
        invoice.totalTax = 1.75;
        invoice.invoiceLines.add(line("11", 20, "TAX", true));
        invoice.invoiceLines.add(line("12", 5, null, false));
        invoice.taxLines.add(taxLine("4", 1.25));
        invoice.taxLines.add(taxLine("5", 0.5));
        String xml = invoice.toXml();
        // PrivateNote must sit right after DocNumber, with the tricky text in its escaped form.
        assertTrue(xml.contains("<DocNumber>1001</DocNumber><PrivateNote>" + TRICKY_ESCAPED + "</PrivateNote>"));
        assertTrue(xml.contains("<TxnDate>2026-12-01</TxnDate>"));
        assertTrue(xml.contains("<ItemRef>11</ItemRef>") && xml.contains("<ItemRef>12</ItemRef>"));
        assertTrue(xml.contains("<TxnTaxCodeRef>3</TxnTaxCodeRef><TotalTax>1.75</TotalTax>"));
        assertTrue(xml.contains("<TaxRateRef>4</TaxRateRef>") && xml.contains("<TaxRateRef>5</TaxRateRef>"));
        assertTrue(xml.contains("<CustomerRef>58</CustomerRef>"));

        QboInvoice readInvoice = new QboInvoice(answer("Invoice"));
        assertEquals("145", readInvoice.id);
        assertEquals("1001", readInvoice.docNumber);
        // The ref is the element text, 58, not the name attribute.
        assertEquals("58", readInvoice.customerRef);
        assertEquals(day("2026-12-01"), readInvoice.transactionDate);

        QboCreditMemo memo = new QboCreditMemo();
        memo.transactionDate = memo.shipDate = memo.dueDate = day("2026-12-02");
        memo.invoiceLines.add(line("11", 20, "TAX", true));
        memo.taxLines.add(taxLine("4", 1.25));
        String memoXml = memo.toXml();
        assertTrue(memoXml.startsWith("<CreditMemo") && memoXml.contains("<TxnDate>2026-12-02</TxnDate>"));
        assertTrue(memoXml.contains("<ItemRef>11</ItemRef>") && memoXml.contains("<TaxRateRef>4</TaxRateRef>"));
        // With no payment method set, neither PaymentMethodRef nor DepositToAccountRef is written;
        // setting paymentMethodRef alone makes the next toXml write it.
        assertFalse(memoXml.contains("PaymentMethodRef") || memoXml.contains("DepositToAccountRef"));
        memo.paymentMethodRef = "7";
        assertTrue(memo.toXml().contains("<PaymentMethodRef>7</PaymentMethodRef>"));
        QboCreditMemo readMemo = new QboCreditMemo(answer("CreditMemo"));
        assertEquals("145", readMemo.id);
        assertEquals("1001", readMemo.docNumber);
        assertEquals(day("2026-12-01"), readMemo.transactionDate);

        QboRefundReceipt refund = new QboRefundReceipt();
        refund.transactionDate = refund.shipDate = refund.dueDate = day("2026-12-03");
        refund.invoiceLines.add(line("12", 5, null, false));
        refund.taxLines.add(taxLine("5", 0.5));
        String refundXml = refund.toXml();
        assertTrue(refundXml.startsWith("<RefundReceipt") && refundXml.contains("<TxnDate>2026-12-03</TxnDate>"));
        assertTrue(refundXml.contains("<ItemRef>12</ItemRef>") && refundXml.contains("<TaxRateRef>5</TaxRateRef>"));
        assertFalse(refundXml.contains("PaymentMethodRef") || refundXml.contains("DepositToAccountRef"));
        // The refund reads the same answer shape as the invoice and the credit memo.
        QboRefundReceipt readRefund = new QboRefundReceipt(answer("RefundReceipt"));
        assertEquals("145", readRefund.id);
        assertEquals("1001", readRefund.docNumber);
        assertEquals(day("2026-12-01"), readRefund.transactionDate);
    }

    @Test
    void lineTaxCodesAndGroupLines() {
        // Three tax code cases. An explicit ref is written as given, a null ref on a taxable line
        // becomes TAX, and an empty ref on a non-taxable line becomes NON.
        assertTrue(line("1", 1, "7", true).toXml().contains("<TaxCodeRef>7</TaxCodeRef>"));
        assertTrue(line("1", 1, null, true).toXml().contains("<TaxCodeRef>TAX</TaxCodeRef>"));
        assertTrue(line("1", 1, "", false).toXml().contains("<TaxCodeRef>NON</TaxCodeRef>"));

        QboLine inclusive = line("1", 1, "7", true);
        inclusive.taxInclusiveAmt = 1.1;
        // A tax-inclusive amount is ignored until taxInclusive is true, and is then written
        // straight after TaxCodeRef.
        assertFalse(inclusive.toXml().contains("TaxInclusiveAmt"));
        inclusive.taxInclusive = true;
        assertTrue(inclusive.toXml().contains("<TaxCodeRef>7</TaxCodeRef><TaxInclusiveAmt>1.1</TaxInclusiveAmt>"));

        QboLine group = line("G1", 25, null, true);
        // As a group line, the item ref is written as GroupItemRef rather than ItemRef, and the
        // nested lines follow in order inside the GroupLineDetail element.
        group.detailType = "GroupLineDetail";
        group.groupLines = new Vector(List.of(line("21", 20, null, true), line("22", 5, null, false)));
        String xml = group.toXml();
        assertTrue(xml.contains("<GroupLineDetail><GroupItemRef>G1</GroupItemRef>"));
        assertFalse(xml.contains("<ItemRef>G1</ItemRef>"));
        int first = xml.indexOf("<ItemRef>21</ItemRef>");
        int second = xml.indexOf("<ItemRef>22</ItemRef>");
        // Checks nesting by position: both child item refs fall between the opening and closing
        // GroupLineDetail, with the first before the second.
        assertTrue(xml.indexOf("<GroupLineDetail>") < first && first < second
                && second < xml.indexOf("</GroupLineDetail>"));
    }

    @Test
    void paymentLinksEachTransactionWithItsType() throws Exception {
        QboPayment payment = new QboPayment();
        payment.transactionDate = day("2026-12-01");
        payment.customerRef = "58";
        payment.totalAmount = 30;
        payment.paymentAmount = 30;
        payment.depositToAccountRef = "35";
        // Each linked ref becomes a TxnId followed by its TxnType: J9 as JournalEntry, 145 as
        // Invoice and 146 as CreditMemo.
        payment.linkedJournalRef = "J9";
        payment.linkedInvoiceRef = "145";
        payment.linkedCreditMemoRef = "146";
        String xml = payment.toXml();
        // Double amounts print in Java's default form, so 30 appears as 30.0.
        assertTrue(xml.contains("<CustomerRef>58</CustomerRef><TotalAmt>30.0</TotalAmt>"));
        assertTrue(xml.contains("<Line><Amount>30.0</Amount>"));
        assertTrue(xml.contains("<TxnId>J9</TxnId><TxnType>JournalEntry</TxnType>"));
        assertTrue(xml.contains("<TxnId>145</TxnId><TxnType>Invoice</TxnType>"));
        assertTrue(xml.contains("<TxnId>146</TxnId><TxnType>CreditMemo</TxnType>"));

        // With a zero payment amount no Line element is written at all, even though the linked
        // refs are still set.
        payment.paymentAmount = 0;
        assertFalse(payment.toXml().contains("<Line>"));

        QboPayment answer = new QboPayment("<Payment><Id>90</Id><TxnDate>2026-12-02</TxnDate>"
                + "<CustomerRef name=\"Acme\">58</CustomerRef><PaymentRefNum>CHK 12</PaymentRefNum></Payment>");
        // PaymentRefNum is read into docNumber.
        assertEquals("CHK 12", answer.docNumber);
        assertEquals("58", answer.customerRef);
        assertEquals(day("2026-12-02"), answer.transactionDate);
    }

    @Test
    void journalEntryDebitAndCreditLines() throws Exception {
        QboJournalEntry entry = new QboJournalEntry();
        entry.transactionDate = day("2026-12-01");
        entry.debitAmount = 40;
        entry.debitDescription = "Deposit";
        entry.debitAccountRef = "35";
        entry.debitAccountName = TRICKY;
        entry.debitCustomerRef = "58";
        entry.debitCustomerName = "Amy";
        entry.creditAmount = 40;
        entry.creditDescription = "Sales";
        entry.creditAccountRef = "79";
        String xml = entry.toXml();
        // The split works because the debit line's description, amount, account and entity come
        // before its PostingType element; the credit half starts at that element and runs to the
        // end.
        String debit = xml.substring(0, xml.indexOf("<PostingType>Debit</PostingType>"));
        String credit = xml.substring(debit.length());
        assertTrue(debit.contains("<Description>Deposit</Description><Amount>40.0</Amount>"));
        // The account name goes into a name attribute, escaped including the quotes.
        assertTrue(debit.contains("<AccountRef name=\"" + TRICKY_ESCAPED + "\">35</AccountRef>"));
        assertTrue(debit.contains("<EntityRef name=\"Amy\">58</EntityRef><Type>Customer</Type>"));
        assertTrue(credit.contains("<Description>Sales</Description><Amount>40.0</Amount>"));
        assertTrue(credit.contains("<AccountRef>79</AccountRef>"));
        // With no customer set on the credit side, no Entity element is written.
        assertFalse(credit.contains("<Entity>"));
        assertTrue(credit.contains("<PostingType>Credit</PostingType>"));
        // Reading an answer needs only the Id here.
        assertEquals("77", new QboJournalEntry("<JournalEntry><Id>77</Id></JournalEntry>").id);
    }

    @Test
    void billOut() {
        QboBill bill = new QboBill();
        bill.memo = "December stock";
        bill.vendorRef = "V7";
        bill.totalAmount = 125.5;
        bill.globalTaxCalculation = "TaxExcluded";
        QboLine expense = line("31", 100, null, false);
        bill.billLines.add(expense);
        bill.billLines.add(line("32", 25.5, null, false));
        String xml = bill.toXml();
        assertTrue(xml.contains("<Memo>December stock</Memo>"));
        assertTrue(xml.contains("<ItemRef>31</ItemRef>") && xml.contains("<ItemRef>32</ItemRef>"));
        // GlobalTaxCalculation must come directly before VendorRef.
        assertTrue(xml.contains("<GlobalTaxCalculation>TaxExcluded</GlobalTaxCalculation><VendorRef>V7</VendorRef>"));
        assertTrue(xml.contains("<TotalAmt>125.5</TotalAmt>"));
    }

    @Test
    void timeActivityOut() throws Exception {
        QboTimeActivity activity = new QboTimeActivity();
        activity.transactionDate = day("2026-12-01");
        activity.employeeRef = "E55";
        activity.hours = 7;
        activity.minutes = 45;
        // NameOf Employee is written between the date and the employee ref, and hours and minutes
        // print as whole numbers.
        assertTrue(activity.toXml().contains("<TxnDate>2026-12-01</TxnDate><NameOf>Employee</NameOf>"
                + "<EmployeeRef>E55</EmployeeRef><Hours>7</Hours><Minutes>45</Minutes>"));

        QboTimeActivity answer = new QboTimeActivity("<TimeActivity><Id>5</Id><TxnDate>2026-12-03</TxnDate>"
                + "<NameOf>Employee</NameOf><EmployeeRef name=\"Ann Lee\">55</EmployeeRef>"
                + "<Hours>6</Hours><Minutes>15</Minutes></TimeActivity>");
        // The employee ref is the element text, 55, not the name attribute.
        assertEquals("55", answer.employeeRef);
        assertEquals(6, answer.hours);
        assertEquals(15, answer.minutes);
        assertEquals(day("2026-12-03"), answer.transactionDate);
    }

    @Test
    void customerAndEmployeeOutAndIn() {
        QboCustomer customer = new QboCustomer();
        customer.id = "58";
        customer.active = true;
        customer.fullyQualifiedName = "Amy's Bakery";
        customer.companyName = "Amy Bakery";
        customer.addressId = "9";
        customer.address1 = "1 Main St";
        customer.city = "Springfield";
        customer.state = "IL";
        customer.zip = "62701";
        customer.country = "US";
        customer.firstName = "Amy";
        customer.lastName = "Lee";
        customer.emailAddress = "amy@example.com";
        customer.phone = "555-0100";
        customer.fax = "555-0101";
        customer.taxCodeRef = "3";
        customer.balance = 12.5;
        customer.syncToken = 2;
        // Writes and reads back every field set above; the balance and sync token keep their
        // numeric values.
        QboCustomer read = new QboCustomer(customer.toXml());
        assertEquals("58", read.id);
        assertTrue(read.active);
        assertEquals("Amy Bakery", read.companyName);
        assertEquals("9", read.addressId);
        assertEquals("1 Main St", read.address1);
        assertEquals("Springfield", read.city);
        assertEquals("IL", read.state);
        assertEquals("62701", read.zip);
        assertEquals("US", read.country);
        assertEquals("Amy", read.firstName);
        assertEquals("Lee", read.lastName);
        assertEquals("amy@example.com", read.emailAddress);
        assertEquals("555-0100", read.phone);
        assertEquals("555-0101", read.fax);
        assertEquals("3", read.taxCodeRef);
        assertEquals(12.5, read.balance);
        assertEquals(2, read.syncToken);
        // An apostrophe in FullyQualifiedName reads back as it is.
        assertEquals("Amy's Bakery", new QboCustomer("<Customer><FullyQualifiedName>Amy's Bakery</FullyQualifiedName>"
                + "</Customer>").fullyQualifiedName);
        customer.companyName = TRICKY;
        assertTrue(customer.toXml().contains("<CompanyName>" + TRICKY_ESCAPED + "</CompanyName>"));
        // A null middle name is still written, as an empty MiddleName element.
        customer.middleName = null;
        assertTrue(customer.toXml().contains("<MiddleName></MiddleName>"));

        QboEmployee employee = new QboEmployee();
        employee.id = "61";
        employee.active = true;
        employee.employeeNumber = "E1";
        employee.firstName = "Bo";
        employee.middleName = "C";
        employee.lastName = "Diaz";
        employee.type = "Regular";
        QboEmployee readEmployee = new QboEmployee(employee.toXml());
        assertEquals("61", readEmployee.id);
        assertTrue(readEmployee.active);
        assertEquals("E1", readEmployee.employeeNumber);
        assertEquals("Bo", readEmployee.firstName);
        assertEquals("C", readEmployee.middleName);
        assertEquals("Diaz", readEmployee.lastName);
        assertEquals("Regular", readEmployee.type);
        // An employee with no fields set writes neither an Id element nor the text null anywhere.
        String created = new QboEmployee().toXml();
        assertFalse(created.contains("<Id>") || created.contains("null"));
    }

    @Test
    void itemNamesComeFromTheReferenceAttributes() {
        // Each account and tax code ref carries its id as element text and its name as an
        // attribute; ExpenseAccountRef has no name and there is no ParentRef.
        String answer = "<Item domain=\"QBO\"><Id>21</Id><SyncToken>3</SyncToken><Active>true</Active>"
                + "<FullyQualifiedName>Coffee</FullyQualifiedName><Type>Inventory</Type><UnitPrice>12.5</UnitPrice>"
                + "<QtyOnHand>4</QtyOnHand><Taxable>true</Taxable>"
                + "<SalesTaxCodeRef name=\"State Tax\">3</SalesTaxCodeRef>"
                + "<IncomeAccountRef name=\"Sales\">79</IncomeAccountRef>"
                + "<AssetAccountRef name=\"Inventory Asset\">81</AssetAccountRef>"
                + "<ExpenseAccountRef>80</ExpenseAccountRef></Item>";
        QboItem item = new QboItem(answer);
        assertEquals("21", item.id);
        assertEquals(3, item.syncToken);
        assertEquals("Coffee", item.fullyQualifiedName);
        assertEquals(12.5, item.unitPrice);
        assertEquals(4.0, item.qtyOnHand);
        // The name comes from the attribute, the ref from the text.
        assertEquals("State Tax", item.salesTaxCode);
        assertEquals("3", item.salesTaxCodeRef);
        assertEquals("Sales", item.incomeAccount);
        assertEquals("79", item.incomeRef);
        assertEquals("Inventory Asset", item.assetAccount);
        assertEquals("80", item.expenseRef);
        // The expense ref has no name attribute and there is no parent element, so both names stay
        // null.
        assertNull(item.expenseAccount);
        assertNull(item.parentName);

        item.invStartDate = java.sql.Timestamp.valueOf("2026-12-01 00:00:00");
        item.description = TRICKY;
        String created = item.toXml();
        // The no-argument toXml writes a new item: no Id or SyncToken, and Name holds Coffee, read
        // from FullyQualifiedName.
        assertFalse(created.contains("<Id>") || created.contains("<SyncToken>"));
        assertTrue(created.contains("<Name>Coffee</Name>"));
        // Counts occurrences: n matches split the text into n + 1 pieces as long as text follows
        // the last one, so Taxable and QtyOnHand each appear once.
        assertEquals(1, created.split("<Taxable>").length - 1);
        assertEquals(1, created.split("<QtyOnHand>").length - 1);
        assertTrue(created.contains("<Description>" + TRICKY_ESCAPED + "</Description>"));
        assertTrue(created.contains("<SalesTaxCodeRef name=\"State Tax\">3</SalesTaxCodeRef>"));
        assertTrue(created.contains("<IncomeAccountRef name=\"Sales\">79</IncomeAccountRef>"));
        // Although expenseRef holds 80, no ExpenseAccountRef is written; with no parent name, no
        // ParentRef is written either.
        assertFalse(created.contains("ExpenseAccountRef"));
        assertFalse(created.contains("ParentRef"));
        // toXml(true) writes the Id directly followed by the SyncToken.
        assertTrue(item.toXml(true).contains("<Id>21</Id><SyncToken>3</SyncToken>"));
    }

    @Test
    void taxCodeAndCurrentTaxRateIn() {
        // Each TaxRateDetail in the sales rate list becomes one entry, in document order, whose id
        // is the TaxRateRef text.
        QboTaxCode code = new QboTaxCode("<TaxCode><Id>3</Id><Name>State</Name><Description>State tax</Description>"
                + "<SalesTaxRateList><TaxRateDetail><TaxRateRef name=\"State\">4</TaxRateRef><TaxOrder>0</TaxOrder>"
                + "</TaxRateDetail><TaxRateDetail><TaxRateRef name=\"City\">5</TaxRateRef><TaxOrder>1</TaxOrder>"
                + "</TaxRateDetail></SalesTaxRateList></TaxCode>");
        assertEquals("3", code.id);
        assertEquals("State", code.name);
        assertEquals("State tax", code.description);
        assertEquals(2, code.taxRateDetail.size());
        assertEquals("4", ((QboTaxRateDetail) code.taxRateDetail.get(0)).id);
        assertEquals("5", ((QboTaxRateDetail) code.taxRateDetail.get(1)).id);

        // Three effective rates: 6.25, already started and with no end date; 5, with an end date
        // in the past; and 9, not yet started.
        QboTaxRate rate = new QboTaxRate("<TaxRate><Id>4</Id><Name>State</Name><EffectiveTaxRate>"
                + "<RateValue>6.25</RateValue><EffectiveDate>2020-01-01T00:00:00-08:00</EffectiveDate></EffectiveTaxRate>"
                + "<EffectiveTaxRate><RateValue>5</RateValue><EffectiveDate>2010-01-01T00:00:00-08:00</EffectiveDate>"
                + "<EndDate>2019-12-31T00:00:00-08:00</EndDate></EffectiveTaxRate>"
                + "<EffectiveTaxRate><RateValue>9</RateValue><EffectiveDate>2999-01-01T00:00:00-08:00</EffectiveDate>"
                + "</EffectiveTaxRate></TaxRate>");
        assertEquals("4", rate.id);
        assertEquals("State", rate.name);
        // rateValue is the 6.25 entry, the one in effect. compareTo is used because BigDecimal
        // equals also compares scale.
        assertEquals(0, new BigDecimal("6.25").compareTo(rate.rateValue));
    }
}
