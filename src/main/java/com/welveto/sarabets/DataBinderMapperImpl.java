/*
 * Picks, for each of 43 layout resources, the binding class to build for an inflated view, and
 * answers the reverse lookups a data binding mapper must support. A static table turns a layout
 * resource id into a small local id. getDataBinder switches on that local id, checks the root
 * view's tag against the one string expected for that layout, and either builds the matching
 * binding or throws. getLayoutId goes the other way, from tag string to layout resource id,
 * through a second table in a nested class; convertBrIdToString reads a one-entry table of
 * property names. All tables are filled in static initializers and are only read afterwards.
 */
package com.welveto.sarabets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.databinding.ActivityScreenBidHistoryBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenCreateNewPasswordBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenForgotPasswordBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenGaliDesawarGameBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenGaliDesawarManageBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenGameDigitJodiPlayBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenGamePlayOddEvenBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenGamePlayRedBracketBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenGameRatesBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenHowToPlayBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenMainGameBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenNotificationBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenOtpBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenPlayGaliDesawarGameBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenPlayGameSpDpTpBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenPlayMainGameBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenPlayStarlineGameBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenRegisterBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenSideChartBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenSignInBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenSplashBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenStarlineGameBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenStarlineManageBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenUserProfileBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenWalletAddFundBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenWalletManageBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenWalletPaymentReceiptBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenWalletWithdrawFundBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenWinHistoryBindingImpl;
import com.welveto.sarabets.databinding.ActivityScreenlanguageBindingImpl;
import com.welveto.sarabets.databinding.ActivitySingleDigitBulkBindingImpl;
import com.welveto.sarabets.databinding.ActivityTransactionBindingImpl;
import com.welveto.sarabets.databinding.AddFundItemviewBindingImpl;
import com.welveto.sarabets.databinding.BidHistoryItemviewBindingImpl;
import com.welveto.sarabets.databinding.GaliDesawarGameCardBindingImpl;
import com.welveto.sarabets.databinding.GameBoxCardItemviewBindingImpl;
import com.welveto.sarabets.databinding.NoticeItemviewBindingImpl;
import com.welveto.sarabets.databinding.PlayGameItemviewBindingImpl;
import com.welveto.sarabets.databinding.SideChartItemviewBindingImpl;
import com.welveto.sarabets.databinding.StarlineGameCardItemviewBindingImpl;
import com.welveto.sarabets.databinding.WalletTrnItemviewBindingImpl;
import com.welveto.sarabets.databinding.WinHistoryItemviewBindingImpl;
import com.welveto.sarabets.databinding.WithdrawFundItemviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is a lookup on static tables, so instances hold no state and any two instances
 * answer alike. Adding a layout means editing four places together: a new LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and the tag entry
 * in InnerLayoutIdLookup. Leaving out the lookup entry or the case makes getDataBinder return null
 * for that layout. Leaving out the tag entry makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 43. They start at 1 because SparseIntArray.get returns 0 for an absent
   * key, so 0 must stay free to mean an unknown layout. They follow the layout names in sorted
   * order, but only two things matter: each must be distinct and positive. They are compile-time
   * constants used as case labels, so a duplicate value would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYSCREENBIDHISTORY = 1;

  private static final int LAYOUT_ACTIVITYSCREENCREATENEWPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYSCREENFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYSCREENGALIDESAWARGAME = 4;

  private static final int LAYOUT_ACTIVITYSCREENGALIDESAWARMANAGE = 5;

  private static final int LAYOUT_ACTIVITYSCREENGAMEDIGITJODIPLAY = 6;

  private static final int LAYOUT_ACTIVITYSCREENGAMEPLAYODDEVEN = 7;

  private static final int LAYOUT_ACTIVITYSCREENGAMEPLAYREDBRACKET = 8;

  private static final int LAYOUT_ACTIVITYSCREENGAMERATES = 9;

  private static final int LAYOUT_ACTIVITYSCREENHOWTOPLAY = 10;

  private static final int LAYOUT_ACTIVITYSCREENMAINGAME = 11;

  private static final int LAYOUT_ACTIVITYSCREENNOTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYSCREENOTP = 13;

  private static final int LAYOUT_ACTIVITYSCREENPLAYGALIDESAWARGAME = 14;

  private static final int LAYOUT_ACTIVITYSCREENPLAYGAMESPDPTP = 15;

  private static final int LAYOUT_ACTIVITYSCREENPLAYMAINGAME = 16;

  private static final int LAYOUT_ACTIVITYSCREENPLAYSTARLINEGAME = 17;

  private static final int LAYOUT_ACTIVITYSCREENREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSCREENSIDECHART = 19;

  private static final int LAYOUT_ACTIVITYSCREENSIGNIN = 20;

  private static final int LAYOUT_ACTIVITYSCREENSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSCREENSTARLINEGAME = 22;

  private static final int LAYOUT_ACTIVITYSCREENSTARLINEMANAGE = 23;

  private static final int LAYOUT_ACTIVITYSCREENUSERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYSCREENWALLETADDFUND = 25;

  private static final int LAYOUT_ACTIVITYSCREENWALLETMANAGE = 26;

  private static final int LAYOUT_ACTIVITYSCREENWALLETPAYMENTRECEIPT = 27;

  private static final int LAYOUT_ACTIVITYSCREENWALLETWITHDRAWFUND = 28;

  private static final int LAYOUT_ACTIVITYSCREENWINHISTORY = 29;

  private static final int LAYOUT_ACTIVITYSCREENLANGUAGE = 30;

  private static final int LAYOUT_ACTIVITYSINGLEDIGITBULK = 31;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 32;

  private static final int LAYOUT_ADDFUNDITEMVIEW = 33;

  private static final int LAYOUT_BIDHISTORYITEMVIEW = 34;

  private static final int LAYOUT_GALIDESAWARGAMECARD = 35;

  private static final int LAYOUT_GAMEBOXCARDITEMVIEW = 36;

  private static final int LAYOUT_NOTICEITEMVIEW = 37;

  private static final int LAYOUT_PLAYGAMEITEMVIEW = 38;

  private static final int LAYOUT_SIDECHARTITEMVIEW = 39;

  private static final int LAYOUT_STARLINEGAMECARDITEMVIEW = 40;

  private static final int LAYOUT_WALLETTRNITEMVIEW = 41;

  private static final int LAYOUT_WINHISTORYITEMVIEW = 42;

  /**
   * The highest local id, 43, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_WITHDRAWFUNDITEMVIEW = 43;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the dense local ids above, so
   * that dispatch can be a switch on small constants. Initial capacity 43 equals the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once, when the class is initialized, before any method here can read the table. Each
    // resource id gets one local id. Putting the same resource id twice would keep only the later
    // value, because SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_bid_history, LAYOUT_ACTIVITYSCREENBIDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_create_new_password, LAYOUT_ACTIVITYSCREENCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_forgot_password, LAYOUT_ACTIVITYSCREENFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_gali_desawar_game, LAYOUT_ACTIVITYSCREENGALIDESAWARGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_gali_desawar_manage, LAYOUT_ACTIVITYSCREENGALIDESAWARMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_game_digit_jodi_play, LAYOUT_ACTIVITYSCREENGAMEDIGITJODIPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_game_play_odd_even, LAYOUT_ACTIVITYSCREENGAMEPLAYODDEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_game_play_red_bracket, LAYOUT_ACTIVITYSCREENGAMEPLAYREDBRACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_game_rates, LAYOUT_ACTIVITYSCREENGAMERATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_how_to_play, LAYOUT_ACTIVITYSCREENHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_main_game, LAYOUT_ACTIVITYSCREENMAINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_notification, LAYOUT_ACTIVITYSCREENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_otp, LAYOUT_ACTIVITYSCREENOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_play_gali_desawar_game, LAYOUT_ACTIVITYSCREENPLAYGALIDESAWARGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_play_game_sp_dp_tp, LAYOUT_ACTIVITYSCREENPLAYGAMESPDPTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_play_main_game, LAYOUT_ACTIVITYSCREENPLAYMAINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_play_starline_game, LAYOUT_ACTIVITYSCREENPLAYSTARLINEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_register, LAYOUT_ACTIVITYSCREENREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_side_chart, LAYOUT_ACTIVITYSCREENSIDECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_sign_in, LAYOUT_ACTIVITYSCREENSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_splash, LAYOUT_ACTIVITYSCREENSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_starline_game, LAYOUT_ACTIVITYSCREENSTARLINEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_starline_manage, LAYOUT_ACTIVITYSCREENSTARLINEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_user_profile, LAYOUT_ACTIVITYSCREENUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_wallet_add_fund, LAYOUT_ACTIVITYSCREENWALLETADDFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_wallet_manage, LAYOUT_ACTIVITYSCREENWALLETMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_wallet_payment_receipt, LAYOUT_ACTIVITYSCREENWALLETPAYMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_wallet_withdraw_fund, LAYOUT_ACTIVITYSCREENWALLETWITHDRAWFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_win_history, LAYOUT_ACTIVITYSCREENWINHISTORY);
    // The resource name activity_screenlanguage has no underscore between screen and language. The
    // tag checked for it in getDataBinder and stored in InnerLayoutIdLookup uses this same
    // spelling, layout/activity_screenlanguage_0. The constant name drops every underscore, so the
    // difference cannot be seen there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenlanguage, LAYOUT_ACTIVITYSCREENLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_digit_bulk, LAYOUT_ACTIVITYSINGLEDIGITBULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    // From here on the entries are item and card layouts rather than activity_ screens. They go
    // through the same lookup and the same tag rule.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_fund_itemview, LAYOUT_ADDFUNDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_history_itemview, LAYOUT_BIDHISTORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gali_desawar_game_card, LAYOUT_GALIDESAWARGAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_box_card_itemview, LAYOUT_GAMEBOXCARDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_itemview, LAYOUT_NOTICEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_game_itemview, LAYOUT_PLAYGAMEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_chart_itemview, LAYOUT_SIDECHARTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.starline_game_card_itemview, LAYOUT_STARLINEGAMECARDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_trn_itemview, LAYOUT_WALLETTRNITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_history_itemview, LAYOUT_WINHISTORYITEMVIEW);
    // Last of the 43 puts. After this block the table is never written again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_fund_itemview, LAYOUT_WITHDRAWFUNDITEMVIEW);
  }

  /**
   * Builds the binding for a layout inflated with a single root view, with three outcomes. A
   * layout not in INTERNAL_LAYOUT_ID_LOOKUP yields null, which tells the caller this mapper has no
   * binding for it. A known layout whose root has a null tag throws RuntimeException. A known
   * layout whose tag differs from the expected string throws IllegalArgumentException naming the
   * layout and the tag received. Only a matching tag returns a new binding built from component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was not put in the static block comes back as 0, the SparseIntArray
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are known layouts. A 0 skips straight to the null return without
    // reading the view's tag, so for an unknown layout an untagged view raises no error.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated. It is compared against String
      // literals, so a tag of any other type never matches and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // Checked before the switch so that every known layout reports a missing tag the same way: a
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. The expected tag is layout/ plus the resource name plus
      // _0, and it is the only tag accepted for that layout. Example: inflating
      // activity_screen_otp gives local id 13, which selects case LAYOUT_ACTIVITYSCREENOTP, and a
      // root tagged layout/activity_screen_otp_0 yields a new ActivityScreenOtpBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCREENBIDHISTORY: {
          // Comparing from the literal side means String.equals decides the match, and it accepts
          // only another String. A tag with the same text held in a StringBuilder does not match.
          if ("layout/activity_screen_bid_history_0".equals(tag)) {
            // Returns as soon as the tag matches. A new binding object is created on every call;
            // none is cached here.
            return new ActivityScreenBidHistoryBindingImpl(component, view);
          }
          // Thrown rather than returning null, because this mapper does know the layout. The
          // message quotes the received tag, so a tag belonging to another layout can be spotted
          // in the log.
          throw new IllegalArgumentException("The tag for activity_screen_bid_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENCREATENEWPASSWORD: {
          if ("layout/activity_screen_create_new_password_0".equals(tag)) {
            return new ActivityScreenCreateNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_create_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENFORGOTPASSWORD: {
          if ("layout/activity_screen_forgot_password_0".equals(tag)) {
            return new ActivityScreenForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENGALIDESAWARGAME: {
          if ("layout/activity_screen_gali_desawar_game_0".equals(tag)) {
            return new ActivityScreenGaliDesawarGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_gali_desawar_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENGALIDESAWARMANAGE: {
          if ("layout/activity_screen_gali_desawar_manage_0".equals(tag)) {
            return new ActivityScreenGaliDesawarManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_gali_desawar_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENGAMEDIGITJODIPLAY: {
          if ("layout/activity_screen_game_digit_jodi_play_0".equals(tag)) {
            return new ActivityScreenGameDigitJodiPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_digit_jodi_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENGAMEPLAYODDEVEN: {
          if ("layout/activity_screen_game_play_odd_even_0".equals(tag)) {
            return new ActivityScreenGamePlayOddEvenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_play_odd_even is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENGAMEPLAYREDBRACKET: {
          if ("layout/activity_screen_game_play_red_bracket_0".equals(tag)) {
            return new ActivityScreenGamePlayRedBracketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_play_red_bracket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENGAMERATES: {
          if ("layout/activity_screen_game_rates_0".equals(tag)) {
            return new ActivityScreenGameRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENHOWTOPLAY: {
          if ("layout/activity_screen_how_to_play_0".equals(tag)) {
            return new ActivityScreenHowToPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_how_to_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENMAINGAME: {
          if ("layout/activity_screen_main_game_0".equals(tag)) {
            return new ActivityScreenMainGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_main_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENNOTIFICATION: {
          if ("layout/activity_screen_notification_0".equals(tag)) {
            return new ActivityScreenNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENOTP: {
          if ("layout/activity_screen_otp_0".equals(tag)) {
            return new ActivityScreenOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENPLAYGALIDESAWARGAME: {
          if ("layout/activity_screen_play_gali_desawar_game_0".equals(tag)) {
            return new ActivityScreenPlayGaliDesawarGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_gali_desawar_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENPLAYGAMESPDPTP: {
          if ("layout/activity_screen_play_game_sp_dp_tp_0".equals(tag)) {
            return new ActivityScreenPlayGameSpDpTpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_game_sp_dp_tp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENPLAYMAINGAME: {
          if ("layout/activity_screen_play_main_game_0".equals(tag)) {
            return new ActivityScreenPlayMainGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_main_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENPLAYSTARLINEGAME: {
          if ("layout/activity_screen_play_starline_game_0".equals(tag)) {
            return new ActivityScreenPlayStarlineGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_starline_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENREGISTER: {
          if ("layout/activity_screen_register_0".equals(tag)) {
            return new ActivityScreenRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSIDECHART: {
          if ("layout/activity_screen_side_chart_0".equals(tag)) {
            return new ActivityScreenSideChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_side_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSIGNIN: {
          if ("layout/activity_screen_sign_in_0".equals(tag)) {
            return new ActivityScreenSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSPLASH: {
          if ("layout/activity_screen_splash_0".equals(tag)) {
            return new ActivityScreenSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSTARLINEGAME: {
          if ("layout/activity_screen_starline_game_0".equals(tag)) {
            return new ActivityScreenStarlineGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_starline_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSTARLINEMANAGE: {
          if ("layout/activity_screen_starline_manage_0".equals(tag)) {
            return new ActivityScreenStarlineManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_starline_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENUSERPROFILE: {
          if ("layout/activity_screen_user_profile_0".equals(tag)) {
            return new ActivityScreenUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENWALLETADDFUND: {
          if ("layout/activity_screen_wallet_add_fund_0".equals(tag)) {
            return new ActivityScreenWalletAddFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_add_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENWALLETMANAGE: {
          if ("layout/activity_screen_wallet_manage_0".equals(tag)) {
            return new ActivityScreenWalletManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENWALLETPAYMENTRECEIPT: {
          if ("layout/activity_screen_wallet_payment_receipt_0".equals(tag)) {
            return new ActivityScreenWalletPaymentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENWALLETWITHDRAWFUND: {
          if ("layout/activity_screen_wallet_withdraw_fund_0".equals(tag)) {
            return new ActivityScreenWalletWithdrawFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_withdraw_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENWINHISTORY: {
          if ("layout/activity_screen_win_history_0".equals(tag)) {
            return new ActivityScreenWinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_win_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENLANGUAGE: {
          if ("layout/activity_screenlanguage_0".equals(tag)) {
            return new ActivityScreenlanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screenlanguage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEDIGITBULK: {
          if ("layout/activity_single_digit_bulk_0".equals(tag)) {
            return new ActivitySingleDigitBulkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_digit_bulk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTION: {
          if ("layout/activity_transaction_0".equals(tag)) {
            return new ActivityTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule. The caller must pass the root view of the inflated
        // layout, since only that view's tag is checked.
        case  LAYOUT_ADDFUNDITEMVIEW: {
          if ("layout/add_fund_itemview_0".equals(tag)) {
            return new AddFundItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_fund_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_BIDHISTORYITEMVIEW: {
          if ("layout/bid_history_itemview_0".equals(tag)) {
            return new BidHistoryItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bid_history_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_GALIDESAWARGAMECARD: {
          if ("layout/gali_desawar_game_card_0".equals(tag)) {
            return new GaliDesawarGameCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gali_desawar_game_card is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEBOXCARDITEMVIEW: {
          if ("layout/game_box_card_itemview_0".equals(tag)) {
            return new GameBoxCardItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_box_card_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEMVIEW: {
          if ("layout/notice_itemview_0".equals(tag)) {
            return new NoticeItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYGAMEITEMVIEW: {
          if ("layout/play_game_itemview_0".equals(tag)) {
            return new PlayGameItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_game_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDECHARTITEMVIEW: {
          if ("layout/side_chart_itemview_0".equals(tag)) {
            return new SideChartItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_chart_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_STARLINEGAMECARDITEMVIEW: {
          if ("layout/starline_game_card_itemview_0".equals(tag)) {
            return new StarlineGameCardItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for starline_game_card_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTRNITEMVIEW: {
          if ("layout/wallet_trn_itemview_0".equals(tag)) {
            return new WalletTrnItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_trn_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_WINHISTORYITEMVIEW: {
          if ("layout/win_history_itemview_0".equals(tag)) {
            return new WinHistoryItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for win_history_itemview is invalid. Received: " + tag);
        }
        // Last case, local id 43. A positive local id without a case would leave the switch and
        // reach the null return below.
        case  LAYOUT_WITHDRAWFUNDITEMVIEW: {
          if ("layout/withdraw_fund_itemview_0".equals(tag)) {
            return new WithdrawFundItemviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_fund_itemview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since each of the 43 local ids has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views, where the first view in the array
   * carries the tag. No layout is handled here: the switch has no cases, so every call ends in
   * null. A known layout whose first view has a null tag still throws, though.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read, so it returns null before touching
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for any resource id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other roots are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view method. Apart from returning null, this is the only way
        // the method can end.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. Example:
   * layout/activity_screen_otp_0 gives R.layout.activity_screen_otp. A null tag, or any string not
   * in the table such as layout/activity_screen_otp_1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here. Returning early still avoids initializing
    // InnerLayoutIdLookup just to learn that.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 43-entry map is therefore built only when a tag is first resolved, and the JVM runs that
    // initializer once even if several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing the null that a missing key returns
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name. The table holds only id 0, named _all. SparseArray.get
   * returns null for any other id, so an id of 5, for example, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: here only the base adapters mapper from the
   * androidx data binding library. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names. As a nested static class, its table is built on the first
   * call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the one entry; the table is written only in the initializer below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only property id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It must list the same 43 tags that
   * getDataBinder checks; otherwise a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, a HashMap of initial capacity 43 gets a 64-slot table and
     * a resize threshold of 48. All 43 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Keys are the exact tag strings compared in getDataBinder. Values are the same R.layout ids
      // used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here and then passed back as
      // layoutId finds its local id there.
      sKeys.put("layout/activity_screen_bid_history_0", R.layout.activity_screen_bid_history);
      sKeys.put("layout/activity_screen_create_new_password_0", R.layout.activity_screen_create_new_password);
      sKeys.put("layout/activity_screen_forgot_password_0", R.layout.activity_screen_forgot_password);
      sKeys.put("layout/activity_screen_gali_desawar_game_0", R.layout.activity_screen_gali_desawar_game);
      sKeys.put("layout/activity_screen_gali_desawar_manage_0", R.layout.activity_screen_gali_desawar_manage);
      sKeys.put("layout/activity_screen_game_digit_jodi_play_0", R.layout.activity_screen_game_digit_jodi_play);
      sKeys.put("layout/activity_screen_game_play_odd_even_0", R.layout.activity_screen_game_play_odd_even);
      sKeys.put("layout/activity_screen_game_play_red_bracket_0", R.layout.activity_screen_game_play_red_bracket);
      sKeys.put("layout/activity_screen_game_rates_0", R.layout.activity_screen_game_rates);
      sKeys.put("layout/activity_screen_how_to_play_0", R.layout.activity_screen_how_to_play);
      sKeys.put("layout/activity_screen_main_game_0", R.layout.activity_screen_main_game);
      sKeys.put("layout/activity_screen_notification_0", R.layout.activity_screen_notification);
      sKeys.put("layout/activity_screen_otp_0", R.layout.activity_screen_otp);
      sKeys.put("layout/activity_screen_play_gali_desawar_game_0", R.layout.activity_screen_play_gali_desawar_game);
      sKeys.put("layout/activity_screen_play_game_sp_dp_tp_0", R.layout.activity_screen_play_game_sp_dp_tp);
      sKeys.put("layout/activity_screen_play_main_game_0", R.layout.activity_screen_play_main_game);
      sKeys.put("layout/activity_screen_play_starline_game_0", R.layout.activity_screen_play_starline_game);
      sKeys.put("layout/activity_screen_register_0", R.layout.activity_screen_register);
      sKeys.put("layout/activity_screen_side_chart_0", R.layout.activity_screen_side_chart);
      sKeys.put("layout/activity_screen_sign_in_0", R.layout.activity_screen_sign_in);
      sKeys.put("layout/activity_screen_splash_0", R.layout.activity_screen_splash);
      sKeys.put("layout/activity_screen_starline_game_0", R.layout.activity_screen_starline_game);
      sKeys.put("layout/activity_screen_starline_manage_0", R.layout.activity_screen_starline_manage);
      sKeys.put("layout/activity_screen_user_profile_0", R.layout.activity_screen_user_profile);
      sKeys.put("layout/activity_screen_wallet_add_fund_0", R.layout.activity_screen_wallet_add_fund);
      sKeys.put("layout/activity_screen_wallet_manage_0", R.layout.activity_screen_wallet_manage);
      sKeys.put("layout/activity_screen_wallet_payment_receipt_0", R.layout.activity_screen_wallet_payment_receipt);
      sKeys.put("layout/activity_screen_wallet_withdraw_fund_0", R.layout.activity_screen_wallet_withdraw_fund);
      sKeys.put("layout/activity_screen_win_history_0", R.layout.activity_screen_win_history);
      sKeys.put("layout/activity_screenlanguage_0", R.layout.activity_screenlanguage);
      sKeys.put("layout/activity_single_digit_bulk_0", R.layout.activity_single_digit_bulk);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/add_fund_itemview_0", R.layout.add_fund_itemview);
      sKeys.put("layout/bid_history_itemview_0", R.layout.bid_history_itemview);
      sKeys.put("layout/gali_desawar_game_card_0", R.layout.gali_desawar_game_card);
      sKeys.put("layout/game_box_card_itemview_0", R.layout.game_box_card_itemview);
      sKeys.put("layout/notice_itemview_0", R.layout.notice_itemview);
      sKeys.put("layout/play_game_itemview_0", R.layout.play_game_itemview);
      sKeys.put("layout/side_chart_itemview_0", R.layout.side_chart_itemview);
      sKeys.put("layout/starline_game_card_itemview_0", R.layout.starline_game_card_itemview);
      sKeys.put("layout/wallet_trn_itemview_0", R.layout.wallet_trn_itemview);
      sKeys.put("layout/win_history_itemview_0", R.layout.win_history_itemview);
      // Last of the 43 entries. A duplicate key put here would replace the earlier value without
      // warning, since HashMap.put overwrites.
      sKeys.put("layout/withdraw_fund_itemview_0", R.layout.withdraw_fund_itemview);
    }
  }
}
