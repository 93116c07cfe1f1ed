/*
 * Stores the ticket's own state on top of BaseTicket: id, inspector and reorder flags, bonus,
 * external and round-trip markers, provider, status strings, filter mode and a viewed flag. The
 * copy constructor, equals and hashCode each list these same fields, so all three must change
 * together. canReorder() combines the stored flag with the ticket type and the external marker,
 * while getCanReorder returns the raw flag.
 */
package ru.obnovex.data.tickets.model;

import java.io.Serializable;
import java.util.Objects;

public class TicketEntity extends BaseTicket implements Serializable {
	/**
	 * Идентификатор билета.
	 */
	protected int id;

	protected boolean bInspector;

	protected String jstatus;

	protected String transactionId;

	/**
	 * Признак того, что билет можно переоформить.
	 */
	protected boolean canReorder;

	/**
	 * Признак того, что билет оплачен баллами.
	 */
	protected boolean isBonus;

	/**
	 * Признак внешнего билета.
	 */
	protected boolean isExternal = false;

	/**
	 * Признак поездки туда и обратно.
	 */
	protected boolean roundTrip = false;

	protected String provider;

	/**
	 * Режим фильтра билетов.
	 */
	protected TicketServerFilter.Mode mode;

	/**
	 * Starts as true, unlike the other flags, so a new ticket counts as viewed until it is set
	 * otherwise.
	 */
	private boolean viewed = true;

	protected String status;

	public TicketEntity() {

	}

	/**
	 * Copies BaseTicket's state through super and then every field here; mode is shared by
	 * reference.
	 */
	public TicketEntity(TicketEntity source) {
		super(source);

		this.id = source.id;
		this.bInspector = source.bInspector;
		this.jstatus = source.jstatus;
		this.transactionId = source.transactionId;
		this.canReorder = source.canReorder;
		this.isBonus = source.isBonus;
		this.isExternal = source.isExternal;
		this.roundTrip = source.roundTrip;
		this.provider = source.provider;
		this.viewed = source.viewed;
		this.status = source.status;
		this.mode = source.mode;
	}

	public int getId() {
		return id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public boolean getBInspector() {
		return this.bInspector;
	}

	public void setBInspector(final boolean bInspector) {
		this.bInspector = bInspector;
	}

	public String getTransactionId() {
		return this.transactionId;
	}

	public void setTransactionId(final String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Effective permission: the stored flag alone is not enough unless the type is TRAIN_TICKET
	 * and the ticket is not external.
	 */
	public boolean canReorder() {
		// переоформляются только ж/д билеты, не являющиеся внешними
		return canReorder && (getType() == Type.TRAIN_TICKET) && !getIsExternal();
	}

	public boolean getCanReorder() {
		return this.canReorder;
	}

	public void setCanReorder(final boolean canReorder) {
		this.canReorder = canReorder;
	}

	public boolean getIsBonus() {
		return this.isBonus;
	}

	public void setBonus(final boolean bonus) {
		this.isBonus = bonus;
	}

	public TicketServerFilter.Mode getMode() {
		return mode;
	}

	public void setMode(TicketServerFilter.Mode mode) {
		this.mode = mode;
	}

	public boolean getIsExternal() {
		return this.isExternal;
	}

	public void setIsExternal(final boolean isExternal) {
		this.isExternal = isExternal;
	}

	public boolean isRoundTrip() {
		return roundTrip;
	}

	public void setRoundTrip(boolean roundTrip) {
		this.roundTrip = roundTrip;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public boolean isViewed() {
		return viewed;
	}

	public void setViewed(boolean viewed) {
		this.viewed = viewed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getJstatus() {
		return jstatus;
	}

	public void setJstatus(String jstatus) {
		this.jstatus = jstatus;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TicketEntity)) return false;
		// Delegates to BaseTicket first, so tickets whose base state differs are never equal,
		// whatever their fields here.
		if (!super.equals(o)) return false;
		TicketEntity that = (TicketEntity) o;
		if (id != that.id) return false;
		if (bInspector != that.bInspector) return false;
		if (canReorder != that.canReorder) return false;
		if (isBonus != that.isBonus) return false;
		if (isExternal != that.isExternal) return false;
		if (roundTrip != that.roundTrip) return false;
		if (viewed != that.viewed) return false;
		if (!Objects.equals(jstatus, that.jstatus)) return false;
		if (!Objects.equals(transactionId, that.transactionId)) return false;
		if (!Objects.equals(provider, that.provider)) return false;
		if (!Objects.equals(status, that.status)) return false;
		// mode is compared with !=, that is, by identity.
		return !(mode != that.mode);
	}

	@Override
	public int hashCode() {
		// Combines the fields with the usual multiply-by-31 scheme; BaseTicket's hash is not
		// included, which still keeps equal tickets hashing equally because every field used here
		// is also compared in equals.
		int result = id;
		result = 31 * result + (bInspector ? 1 : 0);
		result = 31 * result + Objects.hashCode(jstatus);
		result = 31 * result + Objects.hashCode(transactionId);
		result = 31 * result + (canReorder ? 1 : 0);
		result = 31 * result + (isBonus ? 1 : 0);
		result = 31 * result + (isExternal ? 1 : 0);
		result = 31 * result + (roundTrip ? 1 : 0);
		result = 31 * result + Objects.hashCode(provider);
		result = 31 * result + (viewed ? 1 : 0);
		result = 31 * result + Objects.hashCode(status);
		result = 31 * result + Objects.hashCode(mode);
		return result;
	}
}
