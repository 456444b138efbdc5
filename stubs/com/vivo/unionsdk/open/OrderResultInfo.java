// Stand-in for the vivo union SDK (sign-in and billing SDK, not served by any registry): the result of one order.
package com.vivo.unionsdk.open;

public class OrderResultInfo {

    private final String transNo;
    private final String cpOrderNumber;
    private final String productPrice;

    OrderResultInfo(String transNo, String cpOrderNumber, String productPrice) {
        this.transNo = transNo;
        this.cpOrderNumber = cpOrderNumber;
        this.productPrice = productPrice;
    }

    public String getTransNo() {
        return transNo;
    }

    @Override
    public String toString() {
        return "OrderResultInfo{transNo=" + transNo + ", cpOrderNumber=" + cpOrderNumber
                + ", productPrice=" + productPrice + "}";
    }
}
