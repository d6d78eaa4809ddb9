/*
 * Builds a fixed table that tells the greenrobot EventBus which methods of each subscriber class
 * receive which posted event types, so the bus need not scan those classes by reflection. The
 * static initializer creates one SimpleSubscriberInfo per subscriber class, each pairing method
 * names with the exact event class that method takes, and stores it in a shared map keyed by that
 * class through putIndex. When an object is registered, the bus asks getSubscriberInfo for its
 * class; a hit supplies the method list and a miss sends the bus back to reflection. Types from
 * the feed package appear only in entries for classes in the services package, while ui and
 * viewmodel classes are listed with EVENT_ types, and many event types are listed under several
 * classes, so one post can reach several unrelated listeners. Every listed method uses the default
 * posting thread, priority zero and non-sticky delivery, except two that are pinned to the main
 * thread.
 */
package com.ralvirex.premiumapp3;

import com.ralvirex.premiumapp3.events.EVENT_ACCOUNT_VERIFICATION_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_ADDING_PAYMENT_COMPLETE;
import com.ralvirex.premiumapp3.events.EVENT_ADDRESS_CONFIRMED;
import com.ralvirex.premiumapp3.events.EVENT_ADDRESS_FOUND;
import com.ralvirex.premiumapp3.events.EVENT_ADDRESS_SET;
import com.ralvirex.premiumapp3.events.EVENT_AUTOCOMPLETE_AVAILABLE;
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_CANCELLATION_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_LIST_FOR_USER_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_LIST_FOR_USER_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_RATING_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_BOOKING_UPDATE;
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS;
import com.ralvirex.premiumapp3.events.EVENT_CHANGE_PASSWORD_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_CHANGE_PASSWORD_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP;
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_CHECK_BOOKING_STATUS_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_CLEAR_BOOKING;
import com.ralvirex.premiumapp3.events.EVENT_CLEAR_TAXI_LOCATION;
import com.ralvirex.premiumapp3.events.EVENT_CONFIRM_VALIDATION_CODE_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_CONFIRM_VALIDATION_CODE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_CONNECTIVITY_CHECK;
import com.ralvirex.premiumapp3.events.EVENT_COUNTRY_CODES_READY;
import com.ralvirex.premiumapp3.events.EVENT_CURRENT_LOCATION_READY;
import com.ralvirex.premiumapp3.events.EVENT_DELETE_ACCOUNT_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_DELETE_FAVOURITE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_DRAWER_BACKGROUND_BITMAP_LOADED;
import com.ralvirex.premiumapp3.events.EVENT_DRIVER_BITMAP_LOADED;
import com.ralvirex.premiumapp3.events.EVENT_FAVOURITE_ADDRESS;
import com.ralvirex.premiumapp3.events.EVENT_FAVOURITE_ADDRESS_CONFIRMED;
import com.ralvirex.premiumapp3.events.EVENT_FLIGHT_AIRLINES_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_FLIGHT_DETAILS_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_ADDRESS_BY_QUERY_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_BOOKING_ROUTE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_CAR_DETAILS_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_CAR_LOCATION;
import com.ralvirex.premiumapp3.events.EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_GOOGLE_ROUTE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS;
import com.ralvirex.premiumapp3.events.EVENT_GET_PASSENGER_CREDIT_CARD_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_GET_PASSENGER_CREDIT_CARD_SUCCESS;
import com.ralvirex.premiumapp3.events.EVENT_GET_PASSWORD_VALIDATION;
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_GET_PAYPAL_TOKEN_SUCCESS;
import com.ralvirex.premiumapp3.events.EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_GET_SCREEN_POSITION;
import com.ralvirex.premiumapp3.events.EVENT_GET_VEHICLE_MARKERS_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_INITIALISE;
import com.ralvirex.premiumapp3.events.EVENT_INSETS;
import com.ralvirex.premiumapp3.events.EVENT_LOGIN_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_LOG_OUT;
import com.ralvirex.premiumapp3.events.EVENT_MAP_BOUNDS_UPDATED;
import com.ralvirex.premiumapp3.events.EVENT_MAP_CONFIG;
import com.ralvirex.premiumapp3.events.EVENT_MAP_MEETING_POINT_CLICKED;
import com.ralvirex.premiumapp3.events.EVENT_MAP_MOVE;
import com.ralvirex.premiumapp3.events.EVENT_MAP_READY;
import com.ralvirex.premiumapp3.events.EVENT_MEETING_POINT_MAP_MOVE;
import com.ralvirex.premiumapp3.events.EVENT_MOVE_MAP_POSITION;
import com.ralvirex.premiumapp3.events.EVENT_MOVE_TAXI;
import com.ralvirex.premiumapp3.events.EVENT_NEW_LOCATION;
import com.ralvirex.premiumapp3.events.EVENT_NEW_PROFILE_IMAGE;
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_COMPLETE;
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_METHODS_UPDATED;
import com.ralvirex.premiumapp3.events.EVENT_PAYMENT_STATE;
import com.ralvirex.premiumapp3.events.EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE;
import com.ralvirex.premiumapp3.events.EVENT_PERMISSION_ACTION_REQUEST;
import com.ralvirex.premiumapp3.events.EVENT_PLACE_BOOKING_STATE;
import com.ralvirex.premiumapp3.events.EVENT_PREFERENCES_DOWNLOADED;
import com.ralvirex.premiumapp3.events.EVENT_PROFILE_BITMAP_LOADED;
import com.ralvirex.premiumapp3.events.EVENT_PROFILE_IMAGE;
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_TEXT;
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW;
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW_DISMISS;
import com.ralvirex.premiumapp3.events.EVENT_PROGRESS_VIEW_SHOW;
import com.ralvirex.premiumapp3.events.EVENT_RECENT_ADDRESSES;
import com.ralvirex.premiumapp3.events.EVENT_RECENT_ADDRESSES_FOR_LOCATION;
import com.ralvirex.premiumapp3.events.EVENT_REGISTER_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_RELEASE_BOOKING_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_REQUEST_ADDRESS;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_ACCOUNT_ADDED;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_ACCOUNT_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_3DS;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ADDED;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_CREDIT_CARD_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_FAVOURITE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_MY_POS_CREDIT_CARD_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_ACCOUNT_ADDED;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_ACCOUNT_APPROVAL_REQUIRED;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_ACCOUNT_FAILED;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PROFILE_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SAVE_PROFILE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_SCREEN_POSITION;
import com.ralvirex.premiumapp3.events.EVENT_SEARCH_LOYALTY_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_SEARCH_PROMO_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_SEND_PASSWORD_EMAIL_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_SET_ACTION_BAR_TITLE;
import com.ralvirex.premiumapp3.events.EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_SET_UP_SIDE_MENU;
import com.ralvirex.premiumapp3.events.EVENT_SHOW_DEFAULT_PAYMENT_DIALOG;
import com.ralvirex.premiumapp3.events.EVENT_SHOW_FOOTER;
import com.ralvirex.premiumapp3.events.EVENT_SHOW_MAP;
import com.ralvirex.premiumapp3.events.EVENT_SHOW_NAVIGATION_FAB;
import com.ralvirex.premiumapp3.events.EVENT_SHOW_ROUTE;
import com.ralvirex.premiumapp3.events.EVENT_TAXI_LOCATION;
import com.ralvirex.premiumapp3.events.EVENT_TRACKING_MARKERS;
import com.ralvirex.premiumapp3.events.EVENT_UI_BOOKING_LIST_UPDATED;
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_MESSAGE_DIALOG;
import com.ralvirex.premiumapp3.events.EVENT_UI_HIDE_TOAST;
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_MESSAGE_DIALOG;
import com.ralvirex.premiumapp3.events.EVENT_UI_SHOW_TOAST;
import com.ralvirex.premiumapp3.events.EVENT_UI_STATE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_UI_UPDATE_MAP_PADDING;
import com.ralvirex.premiumapp3.events.EVENT_UI_USER_EVENT_MESSAGE;
import com.ralvirex.premiumapp3.events.EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS;
import com.ralvirex.premiumapp3.events.EVENT_UPLOAD_PASSENGER_IMAGE_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_EMAIL_ADDRESS;
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_TELEPHONE;
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_TRAVEL_PROGRAM_QA_ERROR;
import com.ralvirex.premiumapp3.events.EVENT_VALIDATE_TRAVEL_PROGRAM_QA_RESPONSE;
import com.ralvirex.premiumapp3.events.EVENT_VEHICLE_BITMAP_LOADED;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements the one-method SubscriberInfoIndex contract. The bus consults it only once an
 * instance has been passed to its builder through addIndex, and since all state is static, any
 * number of instances share the same table.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keys are Class objects, and Class uses identity equality, so a key matches only the exact
     * loaded class, never a subclass or a class of the same name from another class loader. The
     * map is filled once during class initialization and only read after that.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must be assigned before the first putIndex call, because the static block runs top to
        // bottom; otherwise the first put would throw NullPointerException during class
        // initialization, which surfaces as ExceptionInInitializerError on first use. With the
        // default capacity of 16 and load factor 0.75, the table doubles when the 13th, 25th and
        // 49th entries arrive, ending at 128 buckets for about eighty entries.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument, repeated on every entry, is the superclass-check flag.
        // handleBookingListResponse is listed twice, once per event class, so the class needs two
        // overloads of that name; the bus resolves each name together with its exact parameter
        // type, so one method taking a shared supertype would not match. A listed name with no
        // matching method declared in the class makes registration of that class fail with an
        // EventBusException.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.BookingListViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleUserEventMessage", EVENT_UI_USER_EVENT_MESSAGE.class),
            new SubscriberMethodInfo("handleBookingListResponse", EVENT_BOOKING_LIST_FOR_USER_RESPONSE.class),
            new SubscriberMethodInfo("handleBookingListResponse", EVENT_BOOKING_LIST_FOR_USER_ERROR.class),
            new SubscriberMethodInfo("handleBookingListUpdated", EVENT_UI_BOOKING_LIST_UPDATED.class),
            new SubscriberMethodInfo("handleBookingCancellation", EVENT_BOOKING_CANCELLATION_RESPONSE.class),
        }));

        // Only EVENT_INSETS is listed here. Several other fragment entries use the same
        // handleEventInset name for that type, and BaseViewModel lists a handle method for it, so
        // one posted EVENT_INSETS reaches every registered instance among all of them.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.SelectPickupDateFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
        }));

        // EVENT_MEETING_POINT_MAP_MOVE and EVENT_MAP_MEETING_POINT_CLICKED appear in no other
        // entry, so this class is the only indexed listener for both. Each is bound to its own
        // method name with a single parameter of that type.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.MeetingPointViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleMapMoving", EVENT_MEETING_POINT_MAP_MOVE.class),
            new SubscriberMethodInfo("handleMapMarkerClick", EVENT_MAP_MEETING_POINT_CLICKED.class),
        }));

        // Fourteen overloads named handle, one per event class. Renaming or removing any one of
        // them breaks registration for the whole class, not just that event, because the bus
        // resolves all listed methods when the object registers. The two PayPal token events also
        // reach PaymentController and AddPayPalAccountViewModel when those are registered.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.AddCardViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_GET_PAYPAL_TOKEN_SUCCESS.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PAYPAL_TOKEN_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PAYPAL_CREDIT_CARD_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PAYPAL_CARD_APPROVAL_REQUIRED.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_CREDIT_CARD_3DS.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_CREDIT_CARD_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_JUDOPAY_CREDIT_CARD_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_UPDATE_PASSENGER_CREDIT_CARD_SUCCESS.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_CREDIT_CARD_ADDED.class),
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_METHODS_UPDATED.class),
            new SubscriberMethodInfo("handle", EVENT_ADDING_PAYMENT_COMPLETE.class),
            new SubscriberMethodInfo("handle", EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_COUNTRY_CODES_READY.class),
            new SubscriberMethodInfo("handle", EVENT_SHOW_DEFAULT_PAYMENT_DIALOG.class),
        }));

        // EVENT_UPLOAD_PASSENGER_IMAGE_ERROR is also listed under DrawerViewModel and
        // UserProfileViewModel, so an upload error posted once is delivered to each of those that
        // is registered at that moment.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.ProfileImageViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_NEW_PROFILE_IMAGE.class),
            new SubscriberMethodInfo("handle", EVENT_UPLOAD_PASSENGER_IMAGE_ERROR.class),
        }));

        // Eighteen listeners: most feed types go to a single overloaded handle, the rest to
        // distinct handleX names. By default the bus also matches posted subclasses of a listed
        // type, so if one of these feed types extends another, a single post reaches both
        // overloads. EVENT_LOG_OUT and EVENT_INITIALISE appear here as in most services entries.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.ProfileController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleChangePassword", com.ralvirex.premiumapp3.feed.ChangePassword.class),
            new SubscriberMethodInfo("handleConfirmValidationCode", com.ralvirex.premiumapp3.feed.ConfirmValidationCode.class),
            new SubscriberMethodInfo("handleConfirmValidationCodeForEmailCode", com.ralvirex.premiumapp3.feed.ConfirmValidationCodeForEmail.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.AccountVerification.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.LegacyLogin.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.Login.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.GetMyProfile.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.CheckForceUpdate.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.Register.class),
            new SubscriberMethodInfo("handleSaveProfile", com.ralvirex.premiumapp3.feed.SaveProfile.class),
            new SubscriberMethodInfo("handleSendPasswordEmail", com.ralvirex.premiumapp3.feed.SendPasswordEmail.class),
            new SubscriberMethodInfo("handleUploadPassengerImage", com.ralvirex.premiumapp3.feed.UploadPassengerImage.class),
            new SubscriberMethodInfo("handleValidateEmailAddress", com.ralvirex.premiumapp3.feed.ValidateEmailAddress.class),
            new SubscriberMethodInfo("handleGetPasswordValidationRules", com.ralvirex.premiumapp3.feed.GetPasswordValidationRegex.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.ValidateTelephone.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.DeleteProfile.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // Four of these five event types are also listed under AddCardViewModel, so a registered
        // instance of each receives the same post; EVENT_SAVE_MY_POS_CREDIT_CARD_ERROR is listed
        // only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.AddMyPosCardViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_CREDIT_CARD_ADDED.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_MY_POS_CREDIT_CARD_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SHOW_DEFAULT_PAYMENT_DIALOG.class),
            new SubscriberMethodInfo("handle", EVENT_ADDING_PAYMENT_COMPLETE.class),
            new SubscriberMethodInfo("handle", EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR.class),
        }));

        // feed.SearchBestOfferPapp is also listed under LoyaltyController, PromotionController and
        // BookingController, each with its own method name, so one post reaches all four
        // controllers that are registered. With priority zero everywhere, this file sets no order
        // among those receivers.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.PlaceBookingController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.SearchBestOfferPapp.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.AppConfirmOffer.class),
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_STATE.class),
            new SubscriberMethodInfo("handle", EVENT_CHECK_BOOKING_STATUS_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_CHECK_BOOKING_STATUS_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_UI_USER_EVENT_MESSAGE.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // The only indexed listener for EVENT_SEND_PASSWORD_EMAIL_RESPONSE; the method name
        // differs from the event name, and the string here must match the declared method exactly.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.ForgotPasswordViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSendPassword", EVENT_SEND_PASSWORD_EMAIL_RESPONSE.class),
        }));

        // Two handle overloads; EVENT_ACCOUNT_VERIFICATION_RESPONSE and EVENT_LOGIN_RESPONSE are
        // listed nowhere else, so nothing else indexed hears them.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.LandingPageViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_ACCOUNT_VERIFICATION_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_LOGIN_RESPONSE.class),
        }));

        // Success and error are bound to separate method names rather than overloads. Both
        // validation events are listed only here, while the feed.ValidateTravelProgramQA type is
        // listed under BookingController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.TravelProgramQuestionsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleValidateTravelProgramQAResponse", EVENT_VALIDATE_TRAVEL_PROGRAM_QA_RESPONSE.class),
            new SubscriberMethodInfo("handleValidateTravelProgramQAError", EVENT_VALIDATE_TRAVEL_PROGRAM_QA_ERROR.class),
        }));

        // The method handleSearchBestOfferResponse takes EVENT_SEARCH_PROMO_RESPONSE, not the feed
        // type of a similar name; the bus goes by this exact string and parameter type, so a
        // rename on either side must be mirrored here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.PromotionViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSearchBestOfferResponse", EVENT_SEARCH_PROMO_RESPONSE.class),
        }));

        // EVENT_SAVE_FAVOURITE_RESPONSE is also listed under FavouriteLocationPickerFragment,
        // AddFavouriteAddressViewModel and EditFavouriteViewModel; the bus does not filter by who
        // made a request, so every registered one of the four receives each response.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.AddFavouriteNameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_FAVOURITE_RESPONSE.class),
        }));

        // The only indexed listener for EVENT_FAVOURITE_ADDRESS_CONFIRMED, a type distinct from
        // EVENT_FAVOURITE_ADDRESS, which goes to AddFavouriteAddressViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.EditFavouriteController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAddressConfirm", EVENT_FAVOURITE_ADDRESS_CONFIRMED.class),
        }));

        // Mixes request types from the feed and feed.paypal packages with the two PayPal token
        // result events. feed.PayAtEnd, TakePayPalPayment, CheckTransactionStatus and
        // CheckOrderStatus are listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.PaymentController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.PayAtEnd.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PAYPAL_TOKEN_SUCCESS.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PAYPAL_TOKEN_ERROR.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.TakePayPalPayment.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.CheckTransactionStatus.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.CheckOrderStatus.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // A method named handleGetLoyaltyCardTransactions also appears under BookingController
        // with a different parameter type; entries are stored per class, so the shared name causes
        // no clash. The cache-check type and the from-date request go to separate methods.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.LoyaltyController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSearchBestOfferPapp", com.ralvirex.premiumapp3.feed.SearchBestOfferPapp.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
            new SubscriberMethodInfo("handleCheckLoyaltyTransactionCache", com.ralvirex.premiumapp3.feed.cache.CheckLoyaltyTransactionCache.class),
            new SubscriberMethodInfo("handleGetLoyaltyCardTransactions", com.ralvirex.premiumapp3.feed.GetLoyaltyCardTransactionsFromDate.class),
        }));

        // EVENT_ADDRESS_FOUND is also listed under AddressController and ConfirmPickupViewModel,
        // and EVENT_MAP_MOVE under several fragments, ConfirmPickupViewModel and
        // VehicleController, so each map move fans out to every registered one.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.LocationPickerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_ADDRESS_FOUND.class),
            new SubscriberMethodInfo("handle", EVENT_MAP_MOVE.class),
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
        }));

        // Besides the log-out and initialise pair, only EVENT_PERMISSION_ACTION_REQUEST is listed;
        // that type also reaches CameraBottomSheetDialogFragment, CurrentLocationFragment and
        // MapViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.LocationController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
            new SubscriberMethodInfo("handlePermissionActionRequest", EVENT_PERMISSION_ACTION_REQUEST.class),
        }));

        // Six handle overloads plus one method named event for EVENT_PROFILE_BITMAP_LOADED; the
        // bus uses the string as given, so the class must declare a method called event with that
        // single parameter type.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.DrawerViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_SET_UP_SIDE_MENU.class),
            new SubscriberMethodInfo("handle", EVENT_UPLOAD_PASSENGER_IMAGE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_PROFILE_IMAGE.class),
            new SubscriberMethodInfo("handle", EVENT_DRAWER_BACKGROUND_BITMAP_LOADED.class),
            new SubscriberMethodInfo("handle", EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE.class),
            new SubscriberMethodInfo("event", EVENT_PROFILE_BITMAP_LOADED.class),
        }));

        // Eighteen listeners, all with the default posting thread mode. If any of these events is
        // posted from a background thread, the matching method runs on that same thread before
        // post returns; only PlaceBookingFragment and CustomMessageDialogFragment have a method
        // pinned to the main thread.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.BookingDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleMapMoving", EVENT_MAP_MOVE.class),
            new SubscriberMethodInfo("handlePaymentMethodsUpdated", EVENT_PAYMENT_METHODS_UPDATED.class),
            new SubscriberMethodInfo("handleUserEventMessage", EVENT_UI_USER_EVENT_MESSAGE.class),
            new SubscriberMethodInfo("checkBookingStatus", EVENT_CHECK_BOOKING_STATUS_RESPONSE.class),
            new SubscriberMethodInfo("onBitmapLoaded", EVENT_DRIVER_BITMAP_LOADED.class),
            new SubscriberMethodInfo("handleGetCarDetails", EVENT_GET_CAR_DETAILS_RESPONSE.class),
            new SubscriberMethodInfo("handleGetCarLocation", EVENT_GET_CAR_LOCATION.class),
            new SubscriberMethodInfo("onNewLocation", EVENT_NEW_LOCATION.class),
            new SubscriberMethodInfo("onBookingRouteEvent", EVENT_GET_BOOKING_ROUTE_RESPONSE.class),
            new SubscriberMethodInfo("handleSnapToRoad", EVENT_GET_POINT_SNAP_TO_ROAD_RESPONSE.class),
            new SubscriberMethodInfo("handleGoogleRouteResponse", EVENT_GET_GOOGLE_ROUTE_RESPONSE.class),
            new SubscriberMethodInfo("handleBookingCancellation", EVENT_BOOKING_CANCELLATION_RESPONSE.class),
            new SubscriberMethodInfo("moveTaxi", EVENT_MOVE_TAXI.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsSuccess", EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsError", EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR.class),
            new SubscriberMethodInfo("handleGetLoyaltyTransactionsSuccess", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetLoyaltyTransactionsError", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR.class),
        }));

        // EVENT_SCREEN_POSITION is listed only here, distinct from EVENT_GET_SCREEN_POSITION under
        // MapViewModel. EVENT_BOOKING_UPDATE and EVENT_VEHICLE_BITMAP_LOADED are shared with
        // VehicleDetailViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.BookingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleBookingUpdate", EVENT_BOOKING_UPDATE.class),
            new SubscriberMethodInfo("handleScreenPosition", EVENT_SCREEN_POSITION.class),
            new SubscriberMethodInfo("handleMapMoving", EVENT_MAP_MOVE.class),
            new SubscriberMethodInfo("handleBitmapLoaded", EVENT_VEHICLE_BITMAP_LOADED.class),
            new SubscriberMethodInfo("handlePaymentMethodsUpdated", EVENT_PAYMENT_METHODS_UPDATED.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsSuccess", EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsError", EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR.class),
        }));

        // Each of the nine feed types listed here appears in no other entry, so AddressController
        // is their only indexed receiver. EVENT_ADDRESS_FOUND is also heard by
        // LocationPickerFragment and ConfirmPickupViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.AddressController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAutocompleteLookup", com.ralvirex.premiumapp3.feed.AutocompleteLookup.class),
            new SubscriberMethodInfo("handleGetAddressByQuery", com.ralvirex.premiumapp3.feed.GetAddressByQuery.class),
            new SubscriberMethodInfo("handleGetRecentAddresses", com.ralvirex.premiumapp3.feed.GetRecentAddresses.class),
            new SubscriberMethodInfo("handleGetRecentAddressesForLocation", com.ralvirex.premiumapp3.feed.GetRecentAddressesForLocation.class),
            new SubscriberMethodInfo("handleGetReverseGeocode", com.ralvirex.premiumapp3.feed.GetReverseGeocode.class),
            new SubscriberMethodInfo("handleGooglePlaceLookup", com.ralvirex.premiumapp3.feed.GooglePlaceLookup.class),
            new SubscriberMethodInfo("handleGetFavouriteAddresses", com.ralvirex.premiumapp3.feed.GetFavouriteAddresses.class),
            new SubscriberMethodInfo("handleDeleteFavourite", com.ralvirex.premiumapp3.feed.DeleteFavourite.class),
            new SubscriberMethodInfo("handleSaveFavourite", com.ralvirex.premiumapp3.feed.SaveFavourite.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
            new SubscriberMethodInfo("handleAddressFound", EVENT_ADDRESS_FOUND.class),
        }));

        // The loyalty success and error events also reach BookingDetailsFragment,
        // BookingConfirmationFragment, AreYouSureViewModel and ApplyRewardFragment, and the
        // success event also reaches BookingController, each under its own method name.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.RewardsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleGetLoyaltyCardFromTransactionsSuccess", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetLoyaltyCardFromTransactionsError", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR.class),
        }));

        // A single handle overload for EVENT_PERMISSION_ACTION_REQUEST, one of four indexed
        // listeners for that type.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.dialogs.CameraBottomSheetDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_PERMISSION_ACTION_REQUEST.class),
        }));

        // Lists EVENT_LOG_OUT but not EVENT_INITIALISE, unlike most services entries that pair
        // them, so a posted EVENT_INITIALISE never reaches this class through the index.
        // feed.GetAppEventsForUser is listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.EventController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.GetAppEventsForUser.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
        }));

        // EVENT_SAVE_PROFILE_RESPONSE is also listed under DrawerViewModel and the ChangeEmail,
        // ChangeFirstName, ChangeLastName and ChangeTelephone view models, so one saved profile
        // response reaches each of them that is registered.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.dialogs.TermsUpdateDialogViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSaveProfileResponse", EVENT_SAVE_PROFILE_RESPONSE.class),
            new SubscriberMethodInfo("handleSaveProfileResponseError", EVENT_SAVE_PROFILE_ERROR.class),
        }));

        // The same two event types are also listed under ChangeTelephoneViewModel; the two entries
        // are independent, and each class must declare its own handle overloads.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.TelephoneViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_VALIDATE_TELEPHONE.class),
            new SubscriberMethodInfo("handle", EVENT_COUNTRY_CODES_READY.class),
        }));

        // EVENT_RELEASE_BOOKING_RESPONSE is listed only here, while feed.ReleaseBooking goes to
        // BookingListController. The remaining types are shared with BookingDetailsFragment and
        // other booking screens.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.BookingConfirmationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleGoogleRouteResponse", EVENT_GET_GOOGLE_ROUTE_RESPONSE.class),
            new SubscriberMethodInfo("handlePaymentMethodsUpdated", EVENT_PAYMENT_METHODS_UPDATED.class),
            new SubscriberMethodInfo("handleBookingCancellation", EVENT_BOOKING_CANCELLATION_RESPONSE.class),
            new SubscriberMethodInfo("handleReleaseBookingResponse", EVENT_RELEASE_BOOKING_RESPONSE.class),
            new SubscriberMethodInfo("handleUserEventMessage", EVENT_UI_USER_EVENT_MESSAGE.class),
            new SubscriberMethodInfo("checkBookingStatus", EVENT_CHECK_BOOKING_STATUS_RESPONSE.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsSuccess", EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsError", EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR.class),
            new SubscriberMethodInfo("handleGetLoyaltyTransactionsSuccess", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetLoyaltyTransactionsError", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR.class),
        }));

        // Array order does not decide call order; each post is matched by type alone, so listing
        // ERROR before SUCCESS has no effect. EVENT_DELETE_ACCOUNT_RESPONSE appears only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.deleteaccount.AreYouSureViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS.class),
            new SubscriberMethodInfo("handle", EVENT_DELETE_ACCOUNT_RESPONSE.class),
        }));

        // The only event listed is EVENT_PAYMENT_METHODS_UPDATED, which many payment and booking
        // screens also hear.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.AddPayPalRegisterCardViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_METHODS_UPDATED.class),
        }));

        // Lists only the token-save feed type, with no log-out or initialise listener, unlike the
        // PayPal and JudoPay controller entries.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.wallets.MyPosController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.SaveMyPosCreditCardUsingToken.class),
        }));

        // These methods must be declared in BaseViewModel itself, since lookup finds only methods
        // a class declares. Subclass entries do not repeat them, so a registered subclass receives
        // them only through the superclass walk that reads this entry.
        // EVENT_PREFERENCES_DOWNLOADED is listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.BaseViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_INSETS.class),
            new SubscriberMethodInfo("handle", EVENT_PREFERENCES_DOWNLOADED.class),
        }));

        // The same two confirmation events are also listed under ValidationCodeFragment, so a
        // registered fragment and view model both receive each one.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeValidationViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_CONFIRM_VALIDATION_CODE_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_CONFIRM_VALIDATION_CODE_ERROR.class),
        }));

        // The three progress events are listed only here. LoadingController takes
        // EVENT_PROGRESS_VIEW, a separate class, so a post of one type never reaches the other
        // entry unless inheritance links the types.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.LoadingViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_PROGRESS_VIEW_SHOW.class),
            new SubscriberMethodInfo("handle", EVENT_PROGRESS_VIEW_DISMISS.class),
            new SubscriberMethodInfo("handle", EVENT_PROGRESS_TEXT.class),
        }));

        // EVENT_VALIDATE_EMAIL_ADDRESS is shared with SignUpCredentialsViewModel, and the
        // feed.ValidateEmailAddress request type is listed under ProfileController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeEmailViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_VALIDATE_EMAIL_ADDRESS.class),
        }));

        // One listener, sharing EVENT_SAVE_FAVOURITE_RESPONSE with three view models.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.FavouriteLocationPickerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSaveFavouriteResponse", EVENT_SAVE_FAVOURITE_RESPONSE.class),
        }));

        // handleState is pinned to ThreadMode.MAIN: posted from a background thread, the call is
        // queued to the main thread and post returns at once; posted from the main thread, it runs
        // before post returns. The other two methods keep the posting thread.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.PlaceBookingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleState", EVENT_PLACE_BOOKING_STATE.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleBookingCancellation", EVENT_BOOKING_CANCELLATION_RESPONSE.class),
        }));

        // Only the log-out and initialise pair is listed, so this class reacts to nothing else
        // through the index.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.ImageController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // The same save-profile pair as ChangeFirstNameViewModel; entry order of error before
        // response has no effect on delivery.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeLastNameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_RESPONSE.class),
        }));

        // Fourteen listeners, mostly feed request types. CheckRouteCache and GetGoogleRoute are
        // also listed under VehicleController and BookingController with the same method names, so
        // one post runs all three classes' handlers that are registered.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.BookingListController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleBookingCanceled", com.ralvirex.premiumapp3.feed.AppCancelBooking.class),
            new SubscriberMethodInfo("handleGetAppBookingById", com.ralvirex.premiumapp3.feed.GetAppBookingById.class),
            new SubscriberMethodInfo("handleGetAppBookingListForUser", com.ralvirex.premiumapp3.feed.GetAppBookingListForUser.class),
            new SubscriberMethodInfo("handleGetBookingRoute", com.ralvirex.premiumapp3.feed.GetBookingRoute.class),
            new SubscriberMethodInfo("handleGetRouteSnapToRoad", com.ralvirex.premiumapp3.feed.GetRouteSnapToRoad.class),
            new SubscriberMethodInfo("handleGetCarDetails", com.ralvirex.premiumapp3.feed.GetCarDetails.class),
            new SubscriberMethodInfo("handleGetCarLocation", com.ralvirex.premiumapp3.feed.GetCarLocation.class),
            new SubscriberMethodInfo("handleCheckRouteCache", com.ralvirex.premiumapp3.feed.cache.CheckRouteCache.class),
            new SubscriberMethodInfo("handleGetGoogleRoute", com.ralvirex.premiumapp3.feed.GetGoogleRoute.class),
            new SubscriberMethodInfo("handleGetPointSnapToRoad", com.ralvirex.premiumapp3.feed.GetPointSnapToRoad.class),
            new SubscriberMethodInfo("handleRateJourney", com.ralvirex.premiumapp3.feed.RateJourney.class),
            new SubscriberMethodInfo("handleReleaseBooking", com.ralvirex.premiumapp3.feed.ReleaseBooking.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // EVENT_SAVE_ACCOUNT_ADDED and EVENT_SAVE_ACCOUNT_ERROR are listed only here; the
        // feed.SaveAccount request is under WalletController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.AddAccountViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_ACCOUNT_ADDED.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_ACCOUNT_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_ADDING_PAYMENT_COMPLETE.class),
            new SubscriberMethodInfo("handle", EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SHOW_DEFAULT_PAYMENT_DIALOG.class),
        }));

        // Only the log-out and initialise pair is listed.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.ServiceController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // handleBooking has two overloads, one for the status response and one for the status
        // error. Toast, action-bar, connectivity, UI state, map-ready, current-location and
        // navigation-button events are listed only here, all on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.activities.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleUIStateResponse", EVENT_UI_STATE_RESPONSE.class),
            new SubscriberMethodInfo("handleMapReady", EVENT_MAP_READY.class),
            new SubscriberMethodInfo("handleCurrentLocationReady", EVENT_CURRENT_LOCATION_READY.class),
            new SubscriberMethodInfo("handleShowNavigationFab", EVENT_SHOW_NAVIGATION_FAB.class),
            new SubscriberMethodInfo("checkConnectivity", EVENT_CONNECTIVITY_CHECK.class),
            new SubscriberMethodInfo("handleBooking", EVENT_CHECK_BOOKING_STATUS_RESPONSE.class),
            new SubscriberMethodInfo("handleBooking", EVENT_CHECK_BOOKING_STATUS_ERROR.class),
            new SubscriberMethodInfo("handleShowToast", EVENT_UI_SHOW_TOAST.class),
            new SubscriberMethodInfo("handleHideToast", EVENT_UI_HIDE_TOAST.class),
            new SubscriberMethodInfo("handleActionBarTitleChange", EVENT_SET_ACTION_BAR_TITLE.class),
        }));

        // The four address-search result events are each also listed under
        // CurrentLocationFragment, AddAddressViewModel and UpdateAddressViewModel, so every result
        // reaches all registered ones. EVENT_FAVOURITE_ADDRESS is listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.AddFavouriteAddressViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAddressConfirm", EVENT_FAVOURITE_ADDRESS.class),
            new SubscriberMethodInfo("handleSaveFavouriteResponse", EVENT_SAVE_FAVOURITE_RESPONSE.class),
            new SubscriberMethodInfo("handleGetAddressByQueryResponse", EVENT_GET_ADDRESS_BY_QUERY_RESPONSE.class),
            new SubscriberMethodInfo("handleAutocompleteAddressAvailable", EVENT_AUTOCOMPLETE_AVAILABLE.class),
            new SubscriberMethodInfo("handleRecentAddressesForLocationAvailable", EVENT_RECENT_ADDRESSES_FOR_LOCATION.class),
            new SubscriberMethodInfo("handleRecentAddressesAvailable", EVENT_RECENT_ADDRESSES.class),
        }));

        // Seven handle overloads. EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE and EVENT_PAYMENT_COMPLETE
        // are listed only here; EVENT_PAYMENT_STATE is also heard by PlaceBookingController and
        // PayAtEndController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.PayAtEndViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_CHECK_BOOKING_STATUS_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_CHECK_BOOKING_STATUS_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_PAY_AT_END_PAYMENT_TYPE_CHANGE.class),
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_STATE.class),
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_COMPLETE.class),
            new SubscriberMethodInfo("handle", EVENT_DRIVER_BITMAP_LOADED.class),
            new SubscriberMethodInfo("handle", EVENT_UI_USER_EVENT_MESSAGE.class),
        }));

        // Both method names end in Request yet take response events; the bus matches on the exact
        // strings and types, so they must stay in step with the declared methods.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.FavouritesListViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleGetFavouritesRequest", EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE.class),
            new SubscriberMethodInfo("handleDeleteFavouriteRequest", EVENT_DELETE_FAVOURITE_RESPONSE.class),
        }));

        // EVENT_PROFILE_BITMAP_LOADED goes to handle here and to a method named event in
        // DrawerViewModel; each entry carries its own class's name.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.UserProfileViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_PROFILE_IMAGE.class),
            new SubscriberMethodInfo("handle", EVENT_PROFILE_BITMAP_LOADED.class),
            new SubscriberMethodInfo("handle", EVENT_UPLOAD_PASSENGER_IMAGE_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_UPLOAD_PASSENGER_IMAGE_ERROR.class),
        }));

        // Nine handle overloads. The three PayPal account events listed here appear in no other
        // entry.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.AddPayPalAccountViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_PAYPAL_ACCOUNT_FAILED.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PAYPAL_TOKEN_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PAYPAL_TOKEN_SUCCESS.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PAYPAL_ACCOUNT_APPROVAL_REQUIRED.class),
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_METHODS_UPDATED.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PAYPAL_ACCOUNT_ADDED.class),
            new SubscriberMethodInfo("handle", EVENT_ADDING_PAYMENT_COMPLETE.class),
            new SubscriberMethodInfo("handle", EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SHOW_DEFAULT_PAYMENT_DIALOG.class),
        }));

        // EVENT_UI_UPDATE_MAP_PADDING is also listed under MapViewModel, so both registered
        // receivers get each padding update.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.MeetingPointMapViewChildFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleMapPaddingUpdate", EVENT_UI_UPDATE_MAP_PADDING.class),
        }));

        // EVENT_DELETE_FAVOURITE_RESPONSE is shared with FavouritesListViewModel, and the save
        // response with three other listeners.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.EditFavouriteViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleDeleteFavourite", EVENT_DELETE_FAVOURITE_RESPONSE.class),
            new SubscriberMethodInfo("handleSaveFavourite", EVENT_SAVE_FAVOURITE_RESPONSE.class),
        }));

        // EVENT_GET_PASSWORD_VALIDATION is shared with ChangePasswordViewModel; the matching feed
        // request type is handled by ProfileController under handleGetPasswordValidationRules.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.SignUpCredentialsViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_VALIDATE_EMAIL_ADDRESS.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PASSWORD_VALIDATION.class),
        }));

        // Four handle overloads: the two telephone events also heard by TelephoneViewModel and the
        // save-profile pair shared with the other profile editors.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeTelephoneViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_VALIDATE_TELEPHONE.class),
            new SubscriberMethodInfo("handle", EVENT_COUNTRY_CODES_READY.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_ERROR.class),
        }));

        // Both flight result events are listed only here; the feed.GetAirlines and
        // feed.GetFlightsByAirportAndAirline types go to BookingController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.SelectFlightPickViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleGetFlightsByAirportAndAirlineResponse", EVENT_FLIGHT_DETAILS_RESPONSE.class),
            new SubscriberMethodInfo("handleGetFlightAirlinesResponse", EVENT_FLIGHT_AIRLINES_RESPONSE.class),
        }));

        // The email-specific confirmation events are listed only here; the plain confirmation
        // events are shared with ChangeValidationViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.registration.ValidationCodeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleConfirmValidationCodeForEmailResponse", EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_RESPONSE.class),
            new SubscriberMethodInfo("handleConfirmValidationCodeForEmailError", EVENT_CONFIRM_VALIDATION_CODE_FOR_EMAIL_ERROR.class),
            new SubscriberMethodInfo("handleConfirmValidationCodeResponse", EVENT_CONFIRM_VALIDATION_CODE_RESPONSE.class),
            new SubscriberMethodInfo("handleConfirmValidationCodeError", EVENT_CONFIRM_VALIDATION_CODE_ERROR.class),
        }));

        // Eleven listeners. EVENT_SHOW_FOOTER is listed only here, and
        // EVENT_UI_BOOKING_LIST_UPDATED is shared with BookingListViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.CurrentLocationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleBookingListUpdated", EVENT_UI_BOOKING_LIST_UPDATED.class),
            new SubscriberMethodInfo("handleMapMoving", EVENT_MAP_MOVE.class),
            new SubscriberMethodInfo("handleAddressSet", EVENT_ADDRESS_SET.class),
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleGetAddressByQueryResponse", EVENT_GET_ADDRESS_BY_QUERY_RESPONSE.class),
            new SubscriberMethodInfo("handleAutocompleteAvailable", EVENT_AUTOCOMPLETE_AVAILABLE.class),
            new SubscriberMethodInfo("handleRecentAddressesForLocationAvailable", EVENT_RECENT_ADDRESSES_FOR_LOCATION.class),
            new SubscriberMethodInfo("handleRecentAddressesAvailable", EVENT_RECENT_ADDRESSES.class),
            new SubscriberMethodInfo("handleGetFavouriteAddressesResponse", EVENT_GET_FAVOURITE_ADDRESSES_RESPONSE.class),
            new SubscriberMethodInfo("handlePermissionActionRequest", EVENT_PERMISSION_ACTION_REQUEST.class),
            new SubscriberMethodInfo("handleShowFooter", EVENT_SHOW_FOOTER.class),
        }));

        // Two feed types, both only here, and no log-out or initialise listener.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.SettingsController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.GetBlobPreference.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.AppPreferences.class),
        }));

        // The success handler here is named handleGetCapVehicleSpecifications, while the booking
        // fragments use a Success suffix; VehicleController has a method of the same name with a
        // feed parameter. Each entry is bound to its own class, so names do not collide.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.VehicleDetailViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleBookingUpdate", EVENT_BOOKING_UPDATE.class),
            new SubscriberMethodInfo("handleBitmapLoaded", EVENT_VEHICLE_BITMAP_LOADED.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecifications", EVENT_CAP_VEHICLE_SPECIFICATIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecificationsError", EVENT_CAP_VEHICLE_SPECIFICATIONS_ERROR.class),
        }));

        // Both event types are shared with several payment screens, so each default-payment error
        // or method update reaches every registered one.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.SelectPaymentViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SET_DEFAULT_PAYMENT_RESPONSE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_METHODS_UPDATED.class),
        }));

        // The two change-password result events are listed only here;
        // EVENT_GET_PASSWORD_VALIDATION is shared with SignUpCredentialsViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.ChangePasswordViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_CHANGE_PASSWORD_RESPONSE.class),
            new SubscriberMethodInfo("handle", EVENT_CHANGE_PASSWORD_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_GET_PASSWORD_VALIDATION.class),
        }));

        // Lists EVENT_LOG_OUT but not EVENT_INITIALISE. EVENT_SHOW_MAP is shared with
        // MapViewModel, and EVENT_CLEAR_BOOKING with BookingController and WalletController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.VehicleController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleCheckRouteCache", com.ralvirex.premiumapp3.feed.cache.CheckRouteCache.class),
            new SubscriberMethodInfo("handleGetGoogleRoute", com.ralvirex.premiumapp3.feed.GetGoogleRoute.class),
            new SubscriberMethodInfo("handleMapMove", EVENT_MAP_MOVE.class),
            new SubscriberMethodInfo("handleShowMapMarkers", EVENT_SHOW_MAP.class),
            new SubscriberMethodInfo("handleCheckCapVehicleSpecificationCache", com.ralvirex.premiumapp3.feed.cache.CheckCapVehicleSpecificationsCache.class),
            new SubscriberMethodInfo("handleGetCapVehicleSpecifications", com.ralvirex.premiumapp3.feed.GetCapVehicleSpecifications.class),
            new SubscriberMethodInfo("handle", EVENT_CLEAR_BOOKING.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handleCheckVehicleMarkersCache", com.ralvirex.premiumapp3.feed.cache.CheckVehicleMarkersCache.class),
            new SubscriberMethodInfo("handleGetVehicleMarkers", com.ralvirex.premiumapp3.feed.GetVehicleMarkers.class),
        }));

        // The same save-profile pair as ChangeLastNameViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.userprofile.ChangeFirstNameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_ERROR.class),
            new SubscriberMethodInfo("handle", EVENT_SAVE_PROFILE_RESPONSE.class),
        }));

        // Nine feed.paypal request types, each listed only here, all through handle overloads,
        // plus the log-out and initialise pair.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.wallets.PayPalController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.GetPayPalOAuthToken.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.SavePayPalCreditCard.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.SavePayPayCreditCardUsingToken.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.CheckPayPalCreditCard.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.ConfirmPayPalCreditCard.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.SavePayPalAccount.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.CheckPayPalAccount.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.ConfirmPayPalAccount.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.paypal.SavePayPalAccountUsingToken.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // EVENT_DRIVER_BITMAP_LOADED is also listed under BookingDetailsFragment and
        // PayAtEndViewModel, so one loaded bitmap reaches all three when registered.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.dialogs.RateBookingDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBitmapLoaded", EVENT_DRIVER_BITMAP_LOADED.class),
        }));

        // EVENT_REQUEST_ADDRESS is listed only here; the address-found and map-move events are
        // shared with other map screens.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.ConfirmPickupViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRequestAddress", EVENT_REQUEST_ADDRESS.class),
            new SubscriberMethodInfo("handleAddressFound", EVENT_ADDRESS_FOUND.class),
            new SubscriberMethodInfo("handleMapMoving", EVENT_MAP_MOVE.class),
        }));

        // One feed type, listed only here, with no log-out or initialise listener.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.wallets.CustomPayController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.SaveCreditCard.class),
        }));

        // Thirteen handleEvent overloads, one per event class. Ten of these types, including the
        // taxi, tracking, route, map-config and screen-position events, appear in no other entry,
        // so MapViewModel is their only indexed receiver.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.MapViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleEvent", EVENT_CLEAR_TAXI_LOCATION.class),
            new SubscriberMethodInfo("handleEvent", EVENT_TAXI_LOCATION.class),
            new SubscriberMethodInfo("handleEvent", EVENT_TRACKING_MARKERS.class),
            new SubscriberMethodInfo("handleEvent", EVENT_GET_VEHICLE_MARKERS_RESPONSE.class),
            new SubscriberMethodInfo("handleEvent", EVENT_CHANGE_SHOWN_CAR_TYPE_MAIN_MAP.class),
            new SubscriberMethodInfo("handleEvent", EVENT_SHOW_ROUTE.class),
            new SubscriberMethodInfo("handleEvent", EVENT_MAP_CONFIG.class),
            new SubscriberMethodInfo("handleEvent", EVENT_UI_UPDATE_MAP_PADDING.class),
            new SubscriberMethodInfo("handleEvent", EVENT_SHOW_MAP.class),
            new SubscriberMethodInfo("handleEvent", EVENT_MAP_BOUNDS_UPDATED.class),
            new SubscriberMethodInfo("handleEvent", EVENT_MOVE_MAP_POSITION.class),
            new SubscriberMethodInfo("handleEvent", EVENT_PERMISSION_ACTION_REQUEST.class),
            new SubscriberMethodInfo("handleEvent", EVENT_GET_SCREEN_POSITION.class),
        }));

        // Only handleUIShowDialog is pinned to the main thread. If a show and then a hide are
        // posted from the same background thread, the hide runs at once on that thread while the
        // show is still queued for the main thread, so the hide call happens first.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.dialogs.CustomMessageDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleUIShowDialog", EVENT_UI_SHOW_MESSAGE_DIALOG.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("handleUIHideDialog", EVENT_UI_HIDE_MESSAGE_DIALOG.class),
        }));

        // Two feed types, both only here, plus the log-out and initialise pair.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.wallets.JudoPayController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.UpdatePassengerCreditCard.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.SaveJudoPayCreditCardUsingToken.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // EVENT_ADDRESS_SET is also listed under CurrentLocationFragment and
        // UpdateAddressViewModel, and the four search result events under three other classes.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.AddAddressViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAddressSet", EVENT_ADDRESS_SET.class),
            new SubscriberMethodInfo("handleGetAddressByQueryResponse", EVENT_GET_ADDRESS_BY_QUERY_RESPONSE.class),
            new SubscriberMethodInfo("handleAutocompleteAddressAvailable", EVENT_AUTOCOMPLETE_AVAILABLE.class),
            new SubscriberMethodInfo("handleRecentAddressesForLocationAvailable", EVENT_RECENT_ADDRESSES_FOR_LOCATION.class),
            new SubscriberMethodInfo("handleRecentAddressesAvailable", EVENT_RECENT_ADDRESSES.class),
        }));

        // EVENT_BOOKING_RATING_RESPONSE is listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.RateBookingViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_BOOKING_RATING_RESPONSE.class),
        }));

        // EVENT_REGISTER_RESPONSE is listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.registration.SignUpContractViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleRegisterResponse", EVENT_REGISTER_RESPONSE.class),
        }));

        // Named without a package prefix, so the class sits in this index's package. With default
        // builder settings the bus posts SubscriberExceptionEvent when any subscriber method
        // throws, so exceptions from handlers registered through this table arrive here.
        putIndex(new SimpleSubscriberInfo(ApplicationInstance.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSubscriptionException", SubscriberExceptionEvent.class),
        }));

        // EVENT_SEARCH_LOYALTY_RESPONSE is listed only here; the loyalty transaction events are
        // shared with RewardsFragment and the booking screens.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.ui.fragments.ApplyRewardFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleOfferEvent", EVENT_SEARCH_LOYALTY_RESPONSE.class),
            new SubscriberMethodInfo("handleEventInset", EVENT_INSETS.class),
            new SubscriberMethodInfo("handleGetLoyaltyCardFromTransactionsSuccess", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS.class),
            new SubscriberMethodInfo("handleGetLoyaltyCardFromTransactionsError", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_ERROR.class),
        }));

        // One of four controllers listening for feed.SearchBestOfferPapp, under the same method
        // name LoyaltyController and BookingController use.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.PromotionController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleSearchBestOfferPapp", com.ralvirex.premiumapp3.feed.SearchBestOfferPapp.class),
        }));

        // EVENT_UI_USER_EVENT_MESSAGE is also heard by several booking screens and
        // PlaceBookingController, and EVENT_PAYMENT_STATE by PlaceBookingController and
        // PayAtEndViewModel.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.PayAtEndController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_PAYMENT_STATE.class),
            new SubscriberMethodInfo("handle", EVENT_UI_USER_EVENT_MESSAGE.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
        }));

        // EVENT_PROGRESS_VIEW is listed only here.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.LoadingController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_PROGRESS_VIEW.class),
        }));

        // The same five event types and method names as AddAddressViewModel, in a different order;
        // array order has no effect on matching.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.viewmodels.UpdateAddressViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleGetAddressByQueryResponse", EVENT_GET_ADDRESS_BY_QUERY_RESPONSE.class),
            new SubscriberMethodInfo("handleAutocompleteAddressAvailable", EVENT_AUTOCOMPLETE_AVAILABLE.class),
            new SubscriberMethodInfo("handleRecentAddressesForLocationAvailable", EVENT_RECENT_ADDRESSES_FOR_LOCATION.class),
            new SubscriberMethodInfo("handleRecentAddressesAvailable", EVENT_RECENT_ADDRESSES.class),
            new SubscriberMethodInfo("handleAddressSet", EVENT_ADDRESS_SET.class),
        }));

        // The method named handleAddressSet takes EVENT_ADDRESS_CONFIRMED, so a posted
        // EVENT_ADDRESS_SET does not reach it; the bus goes by the listed type, not the name.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.StagesController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleAddressSet", EVENT_ADDRESS_CONFIRMED.class),
        }));

        // Nineteen listeners. handleEvent is overloaded for the passenger credit card success and
        // error events, which appear only here, while handleGetPassengerCreditCard takes the feed
        // request. Route, best-offer and lifecycle types are shared with other controllers.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.BookingController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handleGetPassengerCreditCard", com.ralvirex.premiumapp3.feed.GetPassengerCreditCard.class),
            new SubscriberMethodInfo("handleEvent", EVENT_GET_PASSENGER_CREDIT_CARD_SUCCESS.class),
            new SubscriberMethodInfo("handleEvent", EVENT_GET_PASSENGER_CREDIT_CARD_ERROR.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.cache.CheckGetBookingIsLocalCache.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.GetBookingIsLocal.class),
            new SubscriberMethodInfo("handleCheckCacheSearchBestOfferPapp", com.ralvirex.premiumapp3.feed.cache.CheckSearchBestOfferPappCache.class),
            new SubscriberMethodInfo("handleSearchBestOfferPapp", com.ralvirex.premiumapp3.feed.SearchBestOfferPapp.class),
            new SubscriberMethodInfo("handleGetLoyaltyCardTransactions", EVENT_GET_LOYALTY_CARD_TRANSACTIONS_SUCCESS.class),
            new SubscriberMethodInfo("handlePaymentMethodsUpdated", EVENT_PAYMENT_METHODS_UPDATED.class),
            new SubscriberMethodInfo("handleCheckRouteCache", com.ralvirex.premiumapp3.feed.cache.CheckRouteCache.class),
            new SubscriberMethodInfo("handleGetGoogleRoute", com.ralvirex.premiumapp3.feed.GetGoogleRoute.class),
            new SubscriberMethodInfo("handleGetTravelPrograms", com.ralvirex.premiumapp3.feed.GetTravelPrograms.class),
            new SubscriberMethodInfo("handleValidateTravelProgramQA", com.ralvirex.premiumapp3.feed.ValidateTravelProgramQA.class),
            new SubscriberMethodInfo("handleGetAirlines", com.ralvirex.premiumapp3.feed.GetAirlines.class),
            new SubscriberMethodInfo("handleGetFlightsByAirportAndAirline", com.ralvirex.premiumapp3.feed.GetFlightsByAirportAndAirline.class),
            new SubscriberMethodInfo("handleAddressConfirmed", EVENT_ADDRESS_CONFIRMED.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
            new SubscriberMethodInfo("handle", EVENT_CLEAR_BOOKING.class),
        }));

        // The last entry; once the static block finishes, the map is complete, and no
        // getSubscriberInfo call can run before that. EVENT_CLEAR_BOOKING is shared with
        // VehicleController and BookingController.
        putIndex(new SimpleSubscriberInfo(com.ralvirex.premiumapp3.services.wallets.WalletController.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("handle", EVENT_CLEAR_BOOKING.class),
            new SubscriberMethodInfo("handle", EVENT_LOG_OUT.class),
            new SubscriberMethodInfo("handle", EVENT_INITIALISE.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.GetMyWallet.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.SetDefaultPaymentMethod.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.ValidateAccount.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.SaveAccount.class),
            new SubscriberMethodInfo("handle", com.ralvirex.premiumapp3.feed.DeletePaymentMethod.class),
        }));

    }

    /**
     * Callable only from inside this class, and used only during static initialization, so the map
     * never changes after class setup.
     */
    private static void putIndex(SubscriberInfo info) {
        // Keyed by the class given as the first constructor argument. HashMap.put silently
        // replaces an existing value, so a second entry for the same class would discard the first
        // one's methods.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns the shared stored SimpleSubscriberInfo itself, not a copy. Class initialization
     * finishes before any instance exists, and the map is never written afterwards, so reads from
     * any thread see the full table.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class. Subclasses and superclasses are found only because the bus
        // calls this method again for each superclass when the entry's flag allows it.
        // A null result is not an error. It makes the bus fall back to reflection for that class.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
