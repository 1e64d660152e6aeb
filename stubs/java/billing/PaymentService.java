/*
 * Stand-in for the payment service. Billing is not rebuilt here: this keeps each order it is handed
 * and answers unpaid; only a test's own call to setPaid makes it answer paid.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

public final class PaymentService {
	public static final class Order {
		public final String productId, quantity, source, session;

		Order(String productId, String quantity, String source, String session) {
			this.productId = productId;
			this.quantity = quantity;
			this.source = source;
			this.session = session;
		}
	}

	public static final List<Order> orders = new ArrayList<>();
	private static boolean paid;

	/** Whether the order was paid. */
	public static boolean pay(String productId, String quantity, String source, String session) {
		orders.add(new Order(productId, quantity, source, session));
		return paid;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}
}
