package ru.obnovex.data.tickets.model;

import java.io.Serializable;

/**
 * Kind and date of an order as the ticket list sends them, above the ticket's own fields.
 */
public class BaseTicket implements Serializable {

	private Type type;

	private long date;

	public BaseTicket() {

	}

	public BaseTicket(BaseTicket source) {
		this.type = source.type;
		this.date = source.date;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BaseTicket)) return false;
		BaseTicket that = (BaseTicket) o;
		return date == that.date && type == that.type;
	}

	@Override
	public int hashCode() {
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + (int) (date ^ (date >>> 32));
		return result;
	}

	public enum Type {
		TRAIN_TICKET(0);

		private final int code;

		Type(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		/**
		 * Returns null for a code no type has.
		 */
		public static Type byCode(int code) {
			for (Type type : values()) {
				if (type.code == code) return type;
			}
			return null;
		}
	}
}
