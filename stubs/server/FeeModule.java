// Stand-in for the school's web server (part: fee management under /school/feemanagement/androidfee/ —
// androidstudentfeedue, androidstudentfeepaid). Data: seed/fees.json, dues and the payments made
// against them; a due with a payment is paid, every other due of the student is unpaid.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class FeeModule implements Module {
    @Override
    public void register(Routes routes, Seed seed) {
        JsonObject fees = seed.get("fees");
        routes.add("/school/feemanagement/androidfee/androidstudentfeedue.php", q -> {
            JsonArray unpaid = new JsonArray();
            for (JsonElement e : fees.getAsJsonArray("dues")) {
                JsonObject due = e.getAsJsonObject();
                if (!due.get("studid").getAsString().equals(q.p("studid")) || payment(fees, due) != null) continue;
                JsonObject row = new JsonObject();
                row.add("Fee", due.get("fee"));
                row.add("Due date", due.get("due_date"));
                row.add("Amount", due.get("amount"));
                row.add("Due No", due.get("due_no"));
                unpaid.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("Unpaid_fee", unpaid);
            return reply;
        });
        routes.add("/school/feemanagement/androidfee/androidstudentfeepaid.php", q -> {
            JsonArray paid = new JsonArray();
            for (JsonElement e : fees.getAsJsonArray("dues")) {
                JsonObject due = e.getAsJsonObject();
                JsonObject payment = payment(fees, due);
                if (!due.get("studid").getAsString().equals(q.p("studid")) || payment == null) continue;
                JsonObject row = new JsonObject();
                row.add("Payment Id", payment.get("payment_id"));
                row.add("Fee", due.get("fee"));
                row.add("Due No", due.get("due_no"));
                row.add("Due date", due.get("due_date"));
                row.add("Amount", due.get("amount"));
                row.add("Paid on", payment.get("paid_on"));
                paid.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("Paid_fee", paid);
            return reply;
        });
    }

    /** The payment made against this due, or null while it is unpaid. */
    private static JsonObject payment(JsonObject fees, JsonObject due) {
        for (JsonElement e : fees.getAsJsonArray("payments")) {
            JsonObject payment = e.getAsJsonObject();
            if (payment.get("studid").equals(due.get("studid")) && payment.get("due_no").equals(due.get("due_no"))) return payment;
        }
        return null;
    }
}
