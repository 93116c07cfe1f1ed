/*
 * Actions that can be offered for a ticket. Each holds a string resource id for its title and two
 * flags set by constant-specific bodies. The base isForAction gives false and the base isForOrder
 * gives true, so a constant without a body, such as ORDER_PAY or ESTIMATE, is for order but not
 * for action.
 */
package ru.obnovex.domain.tickets.status;

import ru.obnovex.domain.R;

public enum StatusAction {
    LOAD_FILE(R.string.status_next_load_file) {
        @Override
        public boolean isForAction() {
            return true;
        }
    }, SHARE_FILE(R.string.status_next_share_file) {
        @Override
        public boolean isForAction() {
            return true;
        }
    }, LOAD_INSURANCE(R.string.status_next_load_insurance) {
        @Override
        public boolean isForAction() {
            return true;
        }
    }, LOAD_POLICY(R.string.status_next_load_policy) {
        @Override
        public boolean isForAction() {
            return true;
        }
    }, CANCEL_RESERVATION(R.string.status_next_cancel_reservation) , ORDER_PAY(R.string.status_next_order_pay) , REPEAT(R.string.status_next_repeat) , EL_REGISTRATION(R.string.status_next_el_registration) {
        @Override
        public boolean isForAction() {
            return true;
        }
    }, DO_REFUND(R.string.status_next_do_refund) {
        @Override
        public boolean isForAction() {
            return true;
        }

        @Override
        public boolean isForOrder() {
            return false;
        }
    }, DO_REFUND_POLICY(R.string.status_next_do_refund_policy) {
        @Override
        public boolean isForAction() {
            return true;
        }

        @Override
        public boolean isForOrder() {
            return false;
        }
    }, CHOOSE_FOOD(R.string.status_next_choose_food) , CANCEL_EL_REGISTRATION(R.string.status_next_cancel_el_registration) {
        @Override
        public boolean isForAction() {
            return true;
        }
    }, FORGET_CHAT(R.string.status_next_forget_chat) {
        @Override
        public boolean isForAction() {
            return true;
        }

        @Override
        public boolean isForOrder() {
            return false;
        }
    }, CALENDAR(R.string.status_next_calendar) , CARRIAGE_INFO(R.string.status_next_carriage_info) , SHARE_URL(R.string.status_next_share_url) {
        @Override
        public boolean isForAction() {
            return true;
        }

        @Override
        public boolean isForOrder() {
            return false;
        }
    }, ADD_ADDITIONAL_SERVICES(R.string.status_next_additional_services) {
        @Override
        public boolean isForAction() {
            return true;
        }

        @Override
        public boolean isForOrder() {
            return false;
        }
    }, ESTIMATE(R.string.status_next_estimate);

    private final int titleRes;

    StatusAction(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Returns the resource id, not text; resolve it through Android resources before showing it.
     */
    public int getTitle() {
        return titleRes;
    }

    /**
     * True only for the constants that override it: LOAD_FILE, SHARE_FILE, LOAD_INSURANCE,
     * LOAD_POLICY, EL_REGISTRATION, DO_REFUND, DO_REFUND_POLICY, CANCEL_EL_REGISTRATION,
     * FORGET_CHAT, SHARE_URL and ADD_ADDITIONAL_SERVICES.
     */
    public boolean isForAction() {
        return false;
    }

    /**
     * False only for DO_REFUND, DO_REFUND_POLICY, FORGET_CHAT, SHARE_URL and
     * ADD_ADDITIONAL_SERVICES, each of which is also for action, so no constant is false for both
     * flags.
     */
    public boolean isForOrder() {
        return true;
    }
}
