/*
 * Transactions request: the msisdn from CRBTReqDto plus a from date and a to date, both kept as
 * plain strings, so no parsing or range check happens here.
 */
package talvemex.com.crbtframework.api.apitask.dto.transaction;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;

import unnamed.TransactionsRequest;

public class TransactionReqDto extends CRBTReqDto implements TransactionsRequest {

    private String fromDate;

    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
