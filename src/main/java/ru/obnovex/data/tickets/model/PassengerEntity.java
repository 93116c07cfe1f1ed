/*
 * Holds one passenger's data within an order: identity, ticket and seat details, price in money or
 * points, insurance and policy data, and flags or counts for extra services. Values come in
 * through the default constructor plus setters, or through the copy constructor, which duplicates
 * another instance field by field. Two helpers derive presence checks: insurance is judged by its
 * id and the policy by its number. Equality and hashing cover every field except gender, so a new
 * field has to be added to the copy constructor, equals and hashCode together to keep copies equal
 * to their source.
 */
package ru.obnovex.data.tickets.model;

import java.io.Serializable;
import java.util.Objects;

import kotlin.collections.ArraysKt;

import ru.obnovex.core.common.utils.text.CoreTextUtils;
import ru.obnovex.data.timetable.search.Privileges;
import ru.obnovex.domain.tickets.status.Status;

/**
 * Пассажир в заказе.
 */
public class PassengerEntity implements Serializable {
	/**
	 * Numeric position of the passenger, kept separate from the string id; both take part in
	 * equality.
	 */
	protected int n;                                // номер пассажира
	protected String id;                            // идентификатор пассажира

	protected Status status;                // статус

	/**
	 * Zero means no insurance is attached, which is the test hasInsurance uses.
	 */
	protected int insuranceId;              // ИД страховки
	protected String insuranceTitle;            // формулировка страховки
	protected int insuranceCost;            // цена страховки
	protected int insuranceRefund;          // сумма возврата страховки
	protected int policyAreaId;             // зона страховки
	protected String policyStartDate;           // Дата начала действия полиса
	protected String policyFinishDate;          // Дата окончания действия полиса
	protected double policyCost = 0;                // Стоимость полиса
	protected String policyLink;                // ссылка на полис
	/**
	 * An empty number means no policy, which is the test hasPolicy uses, independent of
	 * insuranceId.
	 */
	protected String policyNumber;              // Номер полиса
	protected String policyTicketNumber;        // Номер билета по полису
	protected int policyStatusId = 0;               // Статус полиса
	protected String name;                      // Ф.И.О.
	protected String passId;
	protected String birthday;                  // дата рожденья
	protected String place;                    // место
	protected String tariff;                   // тариф
	protected String tariffId;                 // тариф ID
	protected double cost;                          // цена
	/**
	 * Public as well as reachable through getCostPt and setCostPt, so it can change without the
	 * setter.
	 */
	public double costPt;                          // баллы
	protected boolean bCostPt;                      // тарифы по баллам?
	protected String number;                   // номер места
	protected String doc;                       // номер документа
	protected String orderId;                   // ID заказа
	protected String code2D;                    // 2D-код
	protected int visaStatus;                   // статус визы
	protected String externalId;                // Внешний идентификатор
	protected boolean addCompLuggage;               // Добавление комплексного багажа
	protected boolean addHandLuggage;               // Добавление ручного багажа
	protected boolean addGoods;                     // Добавление услуги Перевозка грузов
	protected boolean addAutorack;                  // Добавление услуги Autorack
	protected boolean addPets;                      // Добавление услуги Перевозка домашних животных
	protected boolean addAutoCarrier;               // Добавление услуги Автомобилевоз
	protected boolean addFood;                      // Добавление услуги Питание
	/**
	 * The three buy* fields are counts, not flags, and are compared as plain ints.
	 */
	protected int buyPackagePlace;                  // Покупка доп. пакета
	protected int buyAnimalPlace;                   // Покупка доп. места для перевозки животного
	protected int buyBikePlace;                     // Покупка доп. места для перевозки велосипеда
	/**
	 * Kept as text, so equality compares the strings and "100" and "100.0" count as different
	 * totals.
	 */
	protected String goodsTotalCost;                // Общая стоимость услуг

	protected Privileges privilege;                 // Льгота
	protected boolean nonRefundable;                // Признак невозвратного тарифа
	/**
	 * Starts as null and is excluded from equals and hashCode, so two passengers differing only in
	 * gender are equal.
	 */
	protected Gender gender;

	/**
	 * Every field starts at its Java default (0, false or null), except policyCost and
	 * policyStatusId, which are set to 0 explicitly; in this state hasInsurance returns false.
	 */
	public PassengerEntity() {
	}

	/**
	 * Assigns each field directly, so status, privilege and gender are shared by reference with
	 * the source rather than cloned; Strings are immutable, so sharing them has no effect.
	 */
	public PassengerEntity(PassengerEntity entity) {
		this.n = entity.n;
		this.id = entity.id;
		this.status = entity.status;
		this.insuranceId = entity.insuranceId;
		this.insuranceTitle = entity.insuranceTitle;
		this.insuranceCost = entity.insuranceCost;
		this.insuranceRefund = entity.insuranceRefund;
		this.policyAreaId = entity.policyAreaId;
		this.policyStartDate = entity.policyStartDate;
		this.policyFinishDate = entity.policyFinishDate;
		this.policyCost = entity.policyCost;
		this.policyLink = entity.policyLink;
		this.policyNumber = entity.policyNumber;
		this.policyTicketNumber = entity.policyTicketNumber;
		this.policyStatusId = entity.policyStatusId;
		this.name = entity.name;
		this.passId = entity.passId;
		this.birthday = entity.birthday;
		this.place = entity.place;
		this.tariff = entity.tariff;
		this.tariffId = entity.tariffId;
		this.cost = entity.cost;
		this.costPt = entity.costPt;
		this.bCostPt = entity.bCostPt;
		this.number = entity.number;
		this.doc = entity.doc;
		this.orderId = entity.orderId;
		this.code2D = entity.code2D;
		this.visaStatus = entity.visaStatus;
		this.externalId = entity.externalId;
		this.addGoods = entity.addGoods;
		this.addAutorack = entity.addAutorack;
		this.addCompLuggage = entity.addCompLuggage;
		this.addHandLuggage = entity.addHandLuggage;
		this.addPets = entity.addPets;
		this.addAutoCarrier = entity.addAutoCarrier;
		this.addFood = entity.addFood;
		this.buyPackagePlace = entity.buyPackagePlace;
		this.buyAnimalPlace = entity.buyAnimalPlace;
		this.buyBikePlace = entity.buyBikePlace;
		this.goodsTotalCost = entity.goodsTotalCost;
		this.privilege = entity.privilege;
		this.gender = entity.gender;
		this.nonRefundable = entity.nonRefundable;
	}

	/**
	 * getByOrdinal maps numbers by declaration order, so reordering or inserting constants changes
	 * which gender a stored number decodes to.
	 */
	public enum Gender {
		FEMALE,
		MALE;

		/**
		 * Returns null instead of throwing for an out-of-range index: 0 gives FEMALE, 1 gives
		 * MALE, and 2 or -1 give null.
		 */
		public static Gender getByOrdinal(int ordinal) {
			return ArraysKt.getOrNull(values(), ordinal);
		}
	}

	public int getN() {
		return n;
	}

	public void setN(int n) {
		this.n = n;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public int getInsuranceId() {
		return insuranceId;
	}

	public void setInsuranceId(int insuranceId) {
		this.insuranceId = insuranceId;
	}

	public String getInsuranceTitle() {
		return this.insuranceTitle;
	}

	public void setInsuranceTitle(String insuranceTitle) {
		this.insuranceTitle = insuranceTitle;
	}

	public int getInsuranceCost() {
		return insuranceCost;
	}

	public void setInsuranceCost(int insuranceCost) {
		this.insuranceCost = insuranceCost;
	}

	public int getInsuranceRefund() {
		return insuranceRefund;
	}

	public void setInsuranceRefund(int insuranceRefund) {
		this.insuranceRefund = insuranceRefund;
	}

	public int getPolicyAreaId() {
		return policyAreaId;
	}

	public void setPolicyAreaId(int policyAreaId) {
		this.policyAreaId = policyAreaId;
	}

	public String getPolicyStartDate() {
		return policyStartDate;
	}

	public void setPolicyStartDate(String policyStartDate) {
		this.policyStartDate = policyStartDate;
	}

	public String getPolicyFinishDate() {
		return policyFinishDate;
	}

	public void setPolicyFinishDate(String policyFinishDate) {
		this.policyFinishDate = policyFinishDate;
	}

	public double getPolicyCost() {
		return policyCost;
	}

	public void setPolicyCost(double policyCost) {
		this.policyCost = policyCost;
	}

	public String getPolicyLink() {
		return policyLink;
	}

	public void setPolicyLink(String policyLink) {
		this.policyLink = policyLink;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getPolicyTicketNumber() {
		return policyTicketNumber;
	}

	public void setPolicyTicketNumber(String policyTicketNumber) {
		this.policyTicketNumber = policyTicketNumber;
	}

	public int getPolicyStatusId() {
		return policyStatusId;
	}

	public void setPolicyStatusId(int policyStatusId) {
		this.policyStatusId = policyStatusId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassId() {
		return passId;
	}

	public void setPassId(String passId) {
		this.passId = passId;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPlace() {
		return this.place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getTariff() {
		return this.tariff;
	}

	public void setTariff(String tariff) {
		this.tariff = tariff;
	}

	public String getTariffId() {
		return tariffId;
	}

	public void setTariffId(String tariffId) {
		this.tariffId = tariffId;
	}

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	/**
	 * Meant to be read together with getBCostPt, which tells whether the tariff is priced in
	 * points.
	 */
	public double getCostPt() {
		return costPt;
	}

	public void setCostPt(double costPt) {
		this.costPt = costPt;
	}

	public boolean getBCostPt() {
		return bCostPt;
	}

	public void setBCostPt(boolean bCostPt) {
		this.bCostPt = bCostPt;
	}

	public String getNumber() {
		return this.number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDoc() {
		return doc;
	}

	public void setDoc(String doc) {
		this.doc = doc;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCode2D() {
		return code2D;
	}

	public void setCode2D(String code2D) {
		this.code2D = code2D;
	}

	public int getVisaStatus() {
		return visaStatus;
	}

	public void setVisaStatus(int visaStatus) {
		this.visaStatus = visaStatus;
	}

	/**
	 * True for any non-zero id, negative ones included; the title, cost and refund are not
	 * checked.
	 */
	public boolean hasInsurance() {
		return insuranceId != 0;
	}

	/**
	 * Depends only on policyNumber, so a passenger can have a policy number while insuranceId is
	 * 0, or the reverse.
	 */
	public boolean hasPolicy() {
		return !CoreTextUtils.isEmpty(policyNumber);
	}

	public String getExternalId() {
		return this.externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public boolean isAddCompLuggage() {
		return addCompLuggage;
	}

	public void setAddCompLuggage(boolean addCompLuggage) {
		this.addCompLuggage = addCompLuggage;
	}

	public boolean isAddHandLuggage() {
		return addHandLuggage;
	}

	public void setAddHandLuggage(boolean addHandLuggage) {
		this.addHandLuggage = addHandLuggage;
	}

	public boolean isAddGoods() {
		return addGoods;
	}

	/**
	 * Returns the same field as isAddAutorack; the two accessors cannot disagree.
	 */
	public boolean isAutorack() {
		return addAutorack;
	}

	public void setAddGoods(boolean addGoods) {
		this.addGoods = addGoods;
	}

	public boolean isAddPets() {
		return addPets;
	}

	public void setAddPets(boolean addPets) {
		this.addPets = addPets;
	}

	public boolean isAddAutoCarrier() {
		return addAutoCarrier;
	}

	public void setAddAutoCarrier(boolean addAutoCarrier) {
		this.addAutoCarrier = addAutoCarrier;
	}

	public boolean isAddFood() {
		return addFood;
	}

	public void setAddFood(boolean addFood) {
		this.addFood = addFood;
	}

	public int getBuyPackagePlace() {
		return buyPackagePlace;
	}

	public void setBuyPackagePlace(int buyPackagePlace) {
		this.buyPackagePlace = buyPackagePlace;
	}

	public int getBuyAnimalPlace() {
		return buyAnimalPlace;
	}

	public void setBuyAnimalPlace(int buyAnimalPlace) {
		this.buyAnimalPlace = buyAnimalPlace;
	}

	public int getBuyBikePlace() {
		return buyBikePlace;
	}

	public void setBuyBikePlace(int buyBikePlace) {
		this.buyBikePlace = buyBikePlace;
	}

	/**
	 * Paired with setAddAutorack; isAutorack reads the same value.
	 */
	public boolean isAddAutorack() {
		return addAutorack;
	}

	public void setAddAutorack(boolean addAutorack) {
		this.addAutorack = addAutorack;
	}

	public void setGoodsTotalCost(String goodsTotalCost) {
		this.goodsTotalCost = goodsTotalCost;
	}

	public String getGoodsTotalCost() {
		return goodsTotalCost;
	}

	public Privileges getPrivilege() {
		return privilege;
	}

	public void setPrivilege(Privileges privilege) {
		this.privilege = privilege;
	}

	public boolean isNonRefundable() {
		return nonRefundable;
	}

	public void setNonRefundable(boolean nonRefundable) {
		this.nonRefundable = nonRefundable;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	/**
	 * Compares the primitives first and the object fields after, so a mismatch is usually found
	 * before any Objects.equals call.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The instanceof test lets a subclass instance equal a base instance when these fields
		// match; fields added by a subclass are not compared here.
		if (!(o instanceof PassengerEntity)) return false;
		PassengerEntity passenger = (PassengerEntity) o;
		// Doubles go through Double.compare, so two NaN costs count as equal while 0.0 and -0.0
		// differ, which matches the boxed Double hashing in hashCode; status is compared with ==,
		// by identity.
		return n == passenger.n &&
				insuranceId == passenger.insuranceId &&
				insuranceCost == passenger.insuranceCost &&
				insuranceRefund == passenger.insuranceRefund &&
				policyAreaId == passenger.policyAreaId &&
				Double.compare(passenger.policyCost, policyCost) == 0 &&
				policyStatusId == passenger.policyStatusId &&
				Double.compare(passenger.cost, cost) == 0 &&
				Double.compare(passenger.costPt, costPt) == 0 &&
				bCostPt == passenger.bCostPt &&
				visaStatus == passenger.visaStatus &&
				addCompLuggage == passenger.addCompLuggage &&
				addHandLuggage == passenger.addHandLuggage &&
				addGoods == passenger.addGoods &&
				addAutorack == passenger.addAutorack &&
				addPets == passenger.addPets &&
				addAutoCarrier == passenger.addAutoCarrier &&
				addFood == passenger.addFood &&
				buyPackagePlace == passenger.buyPackagePlace &&
				buyAnimalPlace == passenger.buyAnimalPlace &&
				buyBikePlace == passenger.buyBikePlace &&
				nonRefundable == passenger.nonRefundable &&
				Objects.equals(id, passenger.id) &&
				status == passenger.status &&
				Objects.equals(insuranceTitle, passenger.insuranceTitle) &&
				Objects.equals(policyStartDate, passenger.policyStartDate) &&
				Objects.equals(policyFinishDate, passenger.policyFinishDate) &&
				Objects.equals(policyLink, passenger.policyLink) &&
				Objects.equals(policyNumber, passenger.policyNumber) &&
				Objects.equals(policyTicketNumber, passenger.policyTicketNumber) &&
				Objects.equals(name, passenger.name) &&
				Objects.equals(passId, passenger.passId) &&
				Objects.equals(birthday, passenger.birthday) &&
				Objects.equals(place, passenger.place) &&
				Objects.equals(tariff, passenger.tariff) &&
				Objects.equals(tariffId, passenger.tariffId) &&
				Objects.equals(number, passenger.number) &&
				Objects.equals(doc, passenger.doc) &&
				Objects.equals(orderId, passenger.orderId) &&
				Objects.equals(code2D, passenger.code2D) &&
				Objects.equals(externalId, passenger.externalId) &&
				Objects.equals(privilege, passenger.privilege) &&
				Objects.equals(goodsTotalCost, passenger.goodsTotalCost);
	}

	@Override
	public int hashCode() {

		// Hashes exactly the fields that equals compares, so equal passengers always get equal
		// hashes; the call boxes every primitive into a varargs array on each call.
		return Objects.hash(n, id, status, insuranceId, insuranceTitle, insuranceCost, insuranceRefund, policyAreaId, policyStartDate, policyFinishDate, policyCost, policyLink, policyNumber, policyTicketNumber, policyStatusId, name, passId, birthday, place, tariff, tariffId, cost, costPt, bCostPt, number, doc, orderId, code2D, visaStatus, externalId, addCompLuggage, addHandLuggage, addGoods, addAutorack, addPets, addAutoCarrier, addFood, buyPackagePlace, buyAnimalPlace, buyBikePlace, nonRefundable, privilege, goodsTotalCost);
	}
}
