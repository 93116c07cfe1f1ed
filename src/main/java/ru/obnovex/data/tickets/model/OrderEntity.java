/*
 * Holds one ticket order as a mutable, serializable bean of strings, flags, counters and two
 * prices. Many fields come in pairs ending in 0 and 1, such as stations, codes, dates, times, time
 * deltas, local values and routes. Most methods are plain accessors. The date and time getters
 * required by DateFormatUtils.DateTimeHolder return a local value when the caller asks for one and
 * it is present, and otherwise the base value. The copy constructor copies every field, and equals
 * and hashCode both walk the full field set, so two orders match only when all their stored data
 * matches.
 */
package ru.obnovex.data.tickets.model;

import java.io.Serializable;

import ru.obnovex.core.common.utils.DateFormatUtils;
import ru.obnovex.core.common.utils.text.CoreTextUtils;

/**
 * DateTimeHolder is served by getDate0/1, getTime0/1, isMsk0/1 and getTimeDeltaString0/1. Because
 * the class is Serializable, serializing an instance needs every non-null referenced object,
 * including favorite, to be serializable too.
 */
public class OrderEntity implements Serializable, DateFormatUtils.DateTimeHolder {
    protected int carrierId;
    protected int trainId;
    protected String subType;
    protected String route0;
    protected String route1;
    protected String number;
    protected String id;
    protected String code0;
    protected String station0;
    protected String code1;
    protected String station1;
    protected String parentStation0;
    protected String parentStation1;
    protected String extraInfo;
    protected String date0;
    protected String time0;
    protected String date1;
    protected String time1;
    /**
     * Both flags start as true, so a freshly built order reports true from isMsk0 and isMsk1 until
     * a setter changes it.
     */
    protected boolean Msk0 = true;
    protected boolean Msk1 = true;

    /**
     * Starts false and is read through getIsExternal and set through setIsExternal, not an
     * isExternal-style getter.
     */
    protected boolean isExternal = false;

    protected String trDate0;
    protected String trTime0;
    protected String datetimestr0;
    protected String datetimestr1;
    protected String brand;
    protected String train;
    protected String trainReq;
    protected boolean teema;
    protected String car;
    protected String carCls;
    protected boolean inactive;
    /**
     * Equality compares the exact int value, so orders with vip 1 and vip 2 are unequal even
     * though both count as VIP under the note here.
     */
    protected int vip;// (0 - не вип, иначе вип)
    /**
     * Both prices are compared with Double.compare in equals and hashed through doubleToLongBits,
     * so the two methods treat them the same way.
     */
    protected double cost;
    protected double costPt;
    /**
     * There is a getter, isbCostPt, but no setter, so this flag is written only by the copy
     * constructor or by direct field access from subclasses or same-package code.
     */
    protected boolean bCostPt;
    protected boolean fullCupe;
    protected boolean autoCarrier;
    protected int old;
    protected int left;
    protected int arrived;
    protected boolean deferredPayment;// (Отложен)
    protected boolean ferryFlag; //флаг паромного сообщения
    protected String carType;
    protected int reissueTest; //возможность переоформить заказ (reissuetest)
    /**
     * Two accessor pairs reach this field, getNPayed/setNPayed and getnPayed/setnPayed, and either
     * spelling reads or writes the same value.
     */
    protected int nPayed;

    /**
     * These public flags have no accessors, but the copy constructor copies them and equals and
     * hashCode include them.
     */
    public boolean bWithoutPlaces;
    public boolean bNonRefundable; //невозвратный тариф

    protected String timeDeltaString0; //timedelta from utc
    protected String timeDeltaString1;

    /**
     * The getDate0/getTime0/getDate1/getTime1 methods prefer these values when called with local
     * true and the value is not empty; otherwise they return date0, time0, date1 or time1.
     */
    protected String localDate0;
    protected String localTime0;
    protected String localDate1;
    protected String localTime1;

    /**
     * The copy constructor shares this reference between copies rather than duplicating it, and
     * equals delegates to Favorite's own equals.
     */
    protected Favorite favorite;

    /**
     * It takes part in equality, so two orders with identical trip data but different ticketId
     * values are unequal.
     */
    protected int ticketId; //id заказа из БД

    protected String carrierName;
    protected String carrierCode;

    /**
     * This leaves every reference null, every number zero and every boolean false, except Msk0 and
     * Msk1, which keep their initializer value of true.
     */
    public OrderEntity() {}

    /**
     * This is a shallow field-by-field copy of every declared field, and passing null throws
     * NullPointerException at the first read of o. A new field needs a line here, in equals and in
     * hashCode, or copies will silently drop it and equality will ignore it.
     */
    public OrderEntity(OrderEntity o) {
        this.number = o.number;
        id = o.id;
        code0 = o.code0;
        station0 = o.station0;
        code1 = o.code1;
        station1 = o.station1;
        parentStation0 = o.parentStation0;
        parentStation1 = o.parentStation1;
        extraInfo = o.extraInfo;
        date0 = o.date0;
        time0 = o.time0;
        date1 = o.date1;
        time1 = o.time1;
        Msk0 = o.Msk0;
        Msk1 = o.Msk1;
        trDate0 = o.trDate0;
        trTime0 = o.trTime0;
        datetimestr0 = o.datetimestr0;
        datetimestr1 = o.datetimestr1;
        brand = o.brand;
        train = o.train;
        trainReq = o.trainReq;
        teema = o.teema;
        car = o.car;
        carCls = o.carCls;
        inactive = o.inactive;
        vip = o.vip;
        cost = o.cost;
        costPt = o.costPt;
        bCostPt = o.bCostPt;
        fullCupe = o.fullCupe;
        autoCarrier = o.autoCarrier;
        old = o.old;
        left = o.left;
        arrived = o.arrived;
        deferredPayment = o.deferredPayment;
        ferryFlag = o.ferryFlag;
        carType = o.carType;
        reissueTest = o.reissueTest;
        nPayed = o.nPayed;
        bWithoutPlaces = o.bWithoutPlaces;
        bNonRefundable = o.bNonRefundable;

        timeDeltaString0 = o.timeDeltaString0;
        timeDeltaString1 = o.timeDeltaString1;

        localDate0 = o.localDate0;
        localTime0 = o.localTime0;
        localDate1 = o.localDate1;
        localTime1 = o.localTime1;

        // Both orders now point at the same Favorite object, so if Favorite is mutable, a change
        // made through one is visible through the other.
        favorite = o.favorite;

        ticketId = o.ticketId;

        carrierName = o.carrierName;
        carrierCode = o.carrierCode;

        isExternal = o.isExternal;

        carrierId = o.carrierId;
        trainId = o.trainId;
        subType = o.subType;
        route0 = o.route0;
        route1 = o.route1;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public void setFavorite(Favorite favorite) {
        this.favorite = favorite;
    }

    public String getCode0() {
        return code0;
    }

    public void setCode0(String code0) {
        this.code0 = code0;
    }

    public String getStation0() {
        return station0;
    }

    public void setStation0(String station0) {
        this.station0 = station0;
    }

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public String getStation1() {
        return station1;
    }

    public void setStation1(String station1) {
        this.station1 = station1;
    }

    public String getParentStation0() {
        return parentStation0;
    }

    public void setParentStation0(String parentStation0) {
        this.parentStation0 = parentStation0;
    }

    public String getParentStation1() {
        return parentStation1;
    }

    public void setParentStation1(String parentStation1) {
        this.parentStation1 = parentStation1;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDate0(String date0) {
        this.date0 = date0;
    }

    @Override
    public String getDate0(boolean local) {
        // Example: with local true, date0 "a" and localDate0 reported empty by
        // CoreTextUtils.isEmpty, the method returns "a". With local false, it returns date0
        // whatever localDate0 holds.
        return local&&!CoreTextUtils.isEmpty(localDate0) ? localDate0 : date0;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    @Override
    public String getDate1(boolean local) {
        // This uses the same rule as getDate0, applied to localDate1 and date1.
        return local && !CoreTextUtils.isEmpty(localDate1) ? localDate1 : date1;
    }

    public void setTime0(String time0) {
        this.time0 = time0;
    }

    @Override
    public String getTime0(boolean local) {
        // Each getter falls back on its own, so getDate0(true) and getTime0(true) can pair a local
        // date with a non-local time when only localDate0 is filled.
        return local && !CoreTextUtils.isEmpty(localTime0) ? localTime0 : time0;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    @Override
    public String getTime1(boolean local) {
        // This mirrors getTime0 for the second endpoint, using localTime1 and time1.
        return local && !CoreTextUtils.isEmpty(localTime1) ? localTime1 : time1;
    }

    @Override
    public boolean isMsk0() {
        return Msk0;
    }

    public void setMsk0(boolean msk0) {
        Msk0 = msk0;
    }

    @Override
    public boolean isMsk1() {
        return Msk1;
    }

    public void setMsk1(boolean msk1) {
        Msk1 = msk1;
    }

    public String getTrDate0() {
        return trDate0;
    }

    public void setTrDate0(String trDate0) {
        this.trDate0 = trDate0;
    }

    public String getTrTime0() {
        return trTime0;
    }

    public void setTrTime0(String trTime0) {
        this.trTime0 = trTime0;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTrain() {
        return train;
    }

    public void setTrain(String train) {
        this.train = train;
    }

    public String getTrainReq() {
        return trainReq;
    }

    public void setTrainReq(String trainReq) {
        this.trainReq = trainReq;
    }

    public boolean isTeema() {
        return teema;
    }

    public void setTeema(boolean teema) {
        this.teema = teema;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCarCls() {
        return carCls;
    }

    public void setCarCls(String carCls) {
        this.carCls = carCls;
    }

    public boolean isInactive() {
        return inactive;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getCostPt() {
        return costPt;
    }

    public void setCostPt(double costPt) {
        this.costPt = costPt;
    }

    /**
     * The name keeps the field's b prefix after "is", so bean tools that look for isBCostPt or
     * getBCostPt will not find this property.
     */
    public boolean isbCostPt() {
        return bCostPt;
    }

    public boolean isFullCupe() {
        return fullCupe;
    }

    public void setFullCupe(boolean fullCupe) {
        this.fullCupe = fullCupe;
    }

    public boolean isAutoCarrier() {
        return autoCarrier;
    }

    public void setAutoCarrier(boolean autoCarrier) {
        this.autoCarrier = autoCarrier;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getArrived() {
        return arrived;
    }

    public void setArrived(int arrived) {
        this.arrived = arrived;
    }

    public boolean isDeferredPayment() {
        return deferredPayment;
    }

    public void setDeferredPayment(boolean deferredPayment) {
        this.deferredPayment = deferredPayment;
    }

    public boolean isFerryFlag() {
        return ferryFlag;
    }

    public void setFerryFlag(boolean ferryFlag) {
        this.ferryFlag = ferryFlag;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getReissueTest() {
        return reissueTest;
    }

    public void setReissueTest(int reissueTest) {
        this.reissueTest = reissueTest;
    }

    public int getNPayed() {
        return nPayed;
    }

    public void setNPayed(int nPayed) {
        this.nPayed = nPayed;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * This is the same field as getNPayed; both exist side by side and return identical values.
     */
    public int getnPayed() {
        return nPayed;
    }

    public void setnPayed(int nPayed) {
        this.nPayed = nPayed;
    }

    @Override
    public String getTimeDeltaString0() {
        return timeDeltaString0;
    }

    public void setTimeDeltaString0(String timeDeltaString0) {
        this.timeDeltaString0 = timeDeltaString0;
    }

    @Override
    public String getTimeDeltaString1() {
        return timeDeltaString1;
    }

    public void setTimeDeltaString1(String timeDeltaString1) {
        this.timeDeltaString1 = timeDeltaString1;
    }

    public String getLocalDate0() {
        return localDate0;
    }

    public void setLocalDate0(String localDate0) {
        this.localDate0 = localDate0;
    }

    public String getLocalTime0() {
        return localTime0;
    }

    public void setLocalTime0(String localTime0) {
        this.localTime0 = localTime0;
    }

    public String getLocalDate1() {
        return localDate1;
    }

    public void setLocalDate1(String localDate1) {
        this.localDate1 = localDate1;
    }

    public String getLocalTime1() {
        return localTime1;
    }

    public void setLocalTime1(String localTime1) {
        this.localTime1 = localTime1;
    }

    public String getDatetimestr0() {
        return datetimestr0;
    }

    public void setDatetimestr0(String datetimestr0) {
        this.datetimestr0 = datetimestr0;
    }

    public String getDatetimestr1() {
        return datetimestr1;
    }

    public void setDatetimestr1(String datetimestr1) {
        this.datetimestr1 = datetimestr1;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    /**
     * The getIsExternal/setIsExternal naming is kept on purpose, so renaming it changes which
     * property name bean-based code sees.
     */
    public boolean getIsExternal() {
        return isExternal;
    }

    public void setIsExternal(boolean external) {
        isExternal = external;
    }

    public int getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(int carrierId) {
        this.carrierId = carrierId;
    }

    public int getTrainId() {
        return trainId;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getRoute0() {
        return route0;
    }

    public void setRoute0(String route0) {
        this.route0 = route0;
    }

    public String getRoute1() {
        return route1;
    }

    public void setRoute1(String route1) {
        this.route1 = route1;
    }

    /**
     * Every declared field takes part. Because the object is mutable, changing any field after
     * putting it in a hash-based collection changes its hash and hides it from later lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test rejects null and unrelated types but accepts subclasses, so a
        // subclass instance with the same field values compares equal.
        if (!(o instanceof OrderEntity)) return false;

        OrderEntity that = (OrderEntity) o;

        // Primitive fields are checked before the strings only for speed; the order of checks does
        // not change the result.
        if (Msk0 != that.Msk0) return false;
        if (Msk1 != that.Msk1) return false;
        if (carrierId != that.carrierId) return false;
        if (teema != that.teema) return false;
        if (inactive != that.inactive) return false;
        if (vip != that.vip) return false;
        // Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0. So an order
        // costing 0.0 is unequal to one costing -0.0, which matches hashCode, since
        // doubleToLongBits also tells those two values apart.
        if (Double.compare(that.cost, cost) != 0) return false;
        if (Double.compare(that.costPt, costPt) != 0) return false;
        if (bCostPt != that.bCostPt) return false;
        if (fullCupe != that.fullCupe) return false;
        if (autoCarrier != that.autoCarrier) return false;
        if (old != that.old) return false;
        if (left != that.left) return false;
        if (arrived != that.arrived) return false;
        if (deferredPayment != that.deferredPayment) return false;
        if (ferryFlag != that.ferryFlag) return false;
        if (reissueTest != that.reissueTest) return false;
        if (nPayed != that.nPayed) return false;
        if (bWithoutPlaces != that.bWithoutPlaces) return false;
        if (bNonRefundable != that.bNonRefundable) return false;
        if (ticketId != that.ticketId) return false;
        if (isExternal != that.isExternal) return false;
        if (trainId != that.trainId) return false;
        // Each string check treats two nulls as equal and null versus non-null as unequal, without
        // calling equals on a null reference.
        if (number != null ? !number.equals(that.number) : that.number != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (code0 != null ? !code0.equals(that.code0) : that.code0 != null) return false;
        if (station0 != null ? !station0.equals(that.station0) : that.station0 != null) return false;
        if (code1 != null ? !code1.equals(that.code1) : that.code1 != null) return false;
        if (station1 != null ? !station1.equals(that.station1) : that.station1 != null) return false;
        if (parentStation0 != null ? !parentStation0.equals(that.parentStation0) : that.parentStation0 != null)
            return false;
        if (parentStation1 != null ? !parentStation1.equals(that.parentStation1) : that.parentStation1 != null)
            return false;
        if (extraInfo != null ? !extraInfo.equals(that.extraInfo) : that.extraInfo != null) return false;
        if (date0 != null ? !date0.equals(that.date0) : that.date0 != null) return false;
        if (time0 != null ? !time0.equals(that.time0) : that.time0 != null) return false;
        if (date1 != null ? !date1.equals(that.date1) : that.date1 != null) return false;
        if (time1 != null ? !time1.equals(that.time1) : that.time1 != null) return false;
        if (datetimestr0 != null ? !datetimestr0.equals(that.datetimestr0) : that.datetimestr0 != null) return false;
        if (datetimestr1 != null ? !datetimestr1.equals(that.datetimestr1) : that.datetimestr1 != null) return false;
        if (trDate0 != null ? !trDate0.equals(that.trDate0) : that.trDate0 != null) return false;
        if (trTime0 != null ? !trTime0.equals(that.trTime0) : that.trTime0 != null) return false;
        if (brand != null ? !brand.equals(that.brand) : that.brand != null) return false;
        if (train != null ? !train.equals(that.train) : that.train != null) return false;
        if (trainReq != null ? !trainReq.equals(that.trainReq) : that.trainReq != null) return false;
        if (car != null ? !car.equals(that.car) : that.car != null) return false;
        if (carCls != null ? !carCls.equals(that.carCls) : that.carCls != null) return false;
        if (carType != null ? !carType.equals(that.carType) : that.carType != null) return false;
        if (timeDeltaString0 != null ? !timeDeltaString0.equals(that.timeDeltaString0) : that.timeDeltaString0 != null)
            return false;
        if (timeDeltaString1 != null ? !timeDeltaString1.equals(that.timeDeltaString1) : that.timeDeltaString1 != null)
            return false;
        if (localDate0 != null ? !localDate0.equals(that.localDate0) : that.localDate0 != null) return false;
        if (localTime0 != null ? !localTime0.equals(that.localTime0) : that.localTime0 != null) return false;
        if (localDate1 != null ? !localDate1.equals(that.localDate1) : that.localDate1 != null) return false;
        if (localTime1 != null ? !localTime1.equals(that.localTime1) : that.localTime1 != null) return false;
        // Favorite's equals decides this step, so the order's equality also depends on how
        // Favorite defines equality.
        if (favorite != null ? !favorite.equals(that.favorite) : that.favorite != null) return false;
        if (carrierName != null ? !carrierName.equals(that.carrierName) : that.carrierName != null) return false;
        if (carrierCode != null ? !carrierCode.equals(that.carrierCode) : that.carrierCode != null) return false;
        if (subType != null ? !subType.equals(that.subType) : that.subType != null) return false;
        if (route0 != null ? !route0.equals(that.route0) : that.route0 != null) return false;
        // The last field's result is returned directly instead of ending with a separate return
        // true.
        return route1 != null ? route1.equals(that.route1) : that.route1 == null;
    }

    /**
     * The fields hashed here are exactly those compared in equals, so equal orders get equal
     * hashes, provided Favorite's equals and hashCode agree with each other.
     */
    @Override
    public int hashCode() {
        // The result starts from number and is folded with the usual 31 multiplier. Int arithmetic
        // wraps on overflow, which is harmless for a hash.
        int result;
        long temp;
        // Null references add 0 here and throughout, so an order built with the no-arg constructor
        // hashes without throwing.
        result = number != null ? number.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (code0 != null ? code0.hashCode() : 0);
        result = 31 * result + (station0 != null ? station0.hashCode() : 0);
        result = 31 * result + (code1 != null ? code1.hashCode() : 0);
        result = 31 * result + (station1 != null ? station1.hashCode() : 0);
        result = 31 * result + (parentStation0 != null ? parentStation0.hashCode() : 0);
        result = 31 * result + (parentStation1 != null ? parentStation1.hashCode() : 0);
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        result = 31 * result + (date0 != null ? date0.hashCode() : 0);
        result = 31 * result + (time0 != null ? time0.hashCode() : 0);
        result = 31 * result + (date1 != null ? date1.hashCode() : 0);
        result = 31 * result + (time1 != null ? time1.hashCode() : 0);
        // Booleans add 1 for true and 0 for false, so the default Msk0 of true adds 1 at this
        // step.
        result = 31 * result + (Msk0 ? 1 : 0);
        result = 31 * result + (Msk1 ? 1 : 0);
        result = 31 * result + (datetimestr0 != null ? datetimestr0.hashCode() : 0);
        result = 31 * result + (datetimestr1 != null ? datetimestr1.hashCode() : 0);
        result = 31 * result + (trDate0 != null ? trDate0.hashCode() : 0);
        result = 31 * result + (trTime0 != null ? trTime0.hashCode() : 0);
        // Int fields such as carrierId, vip, old, left, arrived, reissueTest, nPayed, ticketId and
        // trainId are added as-is, with no extra mixing.
        result = 31 * result + carrierId;
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (train != null ? train.hashCode() : 0);
        result = 31 * result + (trainReq != null ? trainReq.hashCode() : 0);
        result = 31 * result + (teema ? 1 : 0);
        result = 31 * result + (car != null ? car.hashCode() : 0);
        result = 31 * result + (carCls != null ? carCls.hashCode() : 0);
        result = 31 * result + (inactive ? 1 : 0);
        result = 31 * result + vip;
        // A double is turned into its 64-bit pattern, and the high and low halves are xored into
        // one int. For cost 1.0, the bits are 0x3FF0000000000000, the shift gives 0x3FF00000, and
        // after the xor the low 32 bits are 0x3FF00000, which is 1072693248.
        temp = Double.doubleToLongBits(cost);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(costPt);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (bCostPt ? 1 : 0);
        result = 31 * result + (fullCupe ? 1 : 0);
        result = 31 * result + (autoCarrier ? 1 : 0);
        result = 31 * result + old;
        result = 31 * result + left;
        result = 31 * result + arrived;
        result = 31 * result + (deferredPayment ? 1 : 0);
        result = 31 * result + (ferryFlag ? 1 : 0);
        result = 31 * result + (carType != null ? carType.hashCode() : 0);
        result = 31 * result + reissueTest;
        result = 31 * result + nPayed;
        result = 31 * result + (bWithoutPlaces ? 1 : 0);
        result = 31 * result + (bNonRefundable ? 1 : 0);
        result = 31 * result + (timeDeltaString0 != null ? timeDeltaString0.hashCode() : 0);
        result = 31 * result + (timeDeltaString1 != null ? timeDeltaString1.hashCode() : 0);
        result = 31 * result + (localDate0 != null ? localDate0.hashCode() : 0);
        result = 31 * result + (localTime0 != null ? localTime0.hashCode() : 0);
        result = 31 * result + (localDate1 != null ? localDate1.hashCode() : 0);
        result = 31 * result + (localTime1 != null ? localTime1.hashCode() : 0);
        // Favorite's own hashCode is used here, so it must be stable while the order sits in a
        // hash-based collection.
        result = 31 * result + (favorite != null ? favorite.hashCode() : 0);
        result = 31 * result + ticketId;
        result = 31 * result + (carrierName != null ? carrierName.hashCode() : 0);
        result = 31 * result + (carrierCode != null ? carrierCode.hashCode() : 0);
        result = 31 * result + (isExternal ? 1 : 0);
        result = 31 * result + trainId;
        result = 31 * result + (subType != null ? subType.hashCode() : 0);
        result = 31 * result + (route0 != null ? route0.hashCode() : 0);
        // route1 is the final field folded in, mirroring its place as the last check in equals.
        result = 31 * result + (route1 != null ? route1.hashCode() : 0);
        return result;
    }
}
