/*
 * Stands in for the bank's card payment page (ticket/initpay url) and its return pages (bankExit ok / cancel /
 * decline). A plain page with Pay and Cancel that lead to the ok and cancel URLs. It takes no money: the order
 * stays unpaid, so ticket/paymentConfirm reports the payment as not made.
 */
package stubs.server;

import java.util.Map;

final class Bank {

    private Bank() {
    }

    static String page(String name, Map<String, String> q, Orders orders) {
        String orderId = q.getOrDefault("orderId", "");
        String base = ApiServer.baseUrl() + "/bank/";
        switch (name) {
            case "pay": {
                String sum;
                try {
                    sum = orders.describe(Long.parseLong(orderId));
                } catch (NumberFormatException e) {
                    sum = null;
                }
                if (sum == null) return html("Payment", "<p>No order " + escape(orderId) + ".</p>");
                return html("Payment", "<p>Order " + escape(orderId) + ", amount " + sum + "</p>"
                        + "<p><a id=\"pay\" href=\"" + base + "ok?result=ok&amp;orderId=" + escape(orderId) + "\">Pay</a></p>"
                        + "<p><a id=\"cancel\" href=\"" + base + "cancel?result=cancel&amp;orderId=" + escape(orderId) + "\">Cancel</a></p>");
            }
            case "ok": return html("Payment sent", "<p>Order " + escape(orderId) + ": the payment has been sent to the bank.</p>");
            case "cancel": return html("Payment cancelled", "<p>Order " + escape(orderId) + ": the payment was cancelled.</p>");
            case "decline": return html("Payment declined", "<p>Order " + escape(orderId) + ": the bank declined the payment.</p>");
            default: return html("Bank", "<p>Unknown page.</p>");
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
