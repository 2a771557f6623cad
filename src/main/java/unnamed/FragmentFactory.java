/*
 * Maps each Screen value to a freshly constructed fragment, presenter or controller, all returned
 * as BaseFragment. Nothing is cached, so every call produces a new object. Some screens share one
 * class. A Screen without a case here produces null.
 */
package unnamed;

public class FragmentFactory {
    /**
     * Passing a null screen throws NullPointerException, because a switch on an enum dereferences
     * its argument.
     */
    public BaseFragment createFragment(final Screen screen) {
        switch (screen) {
            case LOGIN:
                return new SubscriberValidationFragment();
            // Several entries return presenters or controllers rather than fragments; they are
            // still BaseFragment subtypes, as the return type requires.
            case MY_PROFILE:
                return new MyProfilePresenter();
            case TRANSACTIONS:
                return new TransactionsFragment();
            case REGISTER:
                return new SimpleRegisterFragment();
            case ACCOUNT_REGISTER:
                return new RegisterFragment();
            case CREATE_ACCOUNT:
                return new AccountCreationPresenter();
            case RESET_PASSWORD:
                return new ResetPasswordFragment();
            case FORGOT_PASSWORD:
                return new ForgotPasswordFragment();
            case UPGRADE_PLAN:
                return new UpgradePlanFragment();
            case TRANSACTIONS_DETAILS:
                return new TransactionDetailsFragment();
            case SIGN_IN:
                return new SignInPresenter();
            case HOME:
                return new HomeFragment();
            case SEARCH:
                return new SongCatcherFragment();
            case SALATI:
                return new SalatiPlayerFragment();
            case PLAYER:
                return new TonePlayerFragment();
            case SEEMORE_PLAYLIST_FEATURED_CATEGORY:
                return new SeeMorePlayListFragment();
            case SEARCH_RESULTS:
                return new SearchResultsFragment();
            case SUB_CATEGORIES:
                return new CategoriesFragment2();
            case DIY:
                return new DiyFragment();
            case MY_ACCOUNT_MAIN_PAGE:
                return new AccountFragment();
            case FAQ:
                return new FaqFragment();
            case DEALS:
                return new DealsFragment();
            case MY_TUNES:
                return new MyTunesFragment();
            case MYTUNES_LIBRARY:
                return new MyTunesLibraryFragment();
            case SUCCESS_CONFIRMATION:
                return new AccountSuccessFragment();
            case SPLASH_SCREEN:
                return new SplashPresenter();
            case MUSIC_CHANNEL:
                return new PlaylistFragment2();
            case MUSIC_BOX:
                return new PlaylistFragment();
            case WISHLIST:
                return new WishlistFragment();
            case COPY_TUNES:
                return new CopyToneContactPresenter();
            case PLAYING_TO_MY_CALLERS:
                return new PlayingToMyCallersFragment();
            case STATUS:
                return new StatusFragment();
            case DEEP_LINKING_PLAYER:
                return new DeepLinkingPlayerFragment();
            case CALLER_GROUP:
                return new CallerGroupController();
            case CALLER_GROUP_UPDATE:
                return new CallerGroupCreatePresenter();
            // HISTORY reuses the class also returned for TRANSACTIONS, so the two screens are
            // built identically here.
            case HISTORY:
                return new TransactionsFragment();
            case BLACKLIST:
                return new BlacklistController();
            case CHANGE_PASSWORD:
                return new ChangePasswordPresenter();
            case TAB_SEE_MORE:
                return new SubCategoriesFragment();
            case ARTIST_CLICK:
                return new ArtistSongsFragment();
            case VIEW_GROUP_DETAILS:
                return new ViewGroupPresenter();
            case COPY_TONE_LIST:
                return new CopyToneTabPresenter();
            case SETTINGS_OPTIONS:
                return new TuneSettingsFragment();
            case SETTINGS_CALLER_TUNES:
                return new CallerSelectionFragment();
            case ABOUT_THE_APP:
                return new AboutFragment();
            case SETTINGS_SET_TIME:
                return new SetTimeFragment();
            // This is the same class as PLAYING_TO_MY_CALLERS, so both screens get an identical
            // new instance.
            case MYTUNES_PLAYING_TO_MY_CALLERS:
                return new PlayingToMyCallersFragment();
            case MY_TUNE_SUMMARY:
                return new SetToneSummaryFragment();
            case PREVIEW_TUNE_STATUS:
                return new StopPlayingToMyCallersFragment();
            case BANNER_PLAYLIST:
                return new BannerPlayListFragment();
        }
        // Reached for any Screen constant without a case above. There is no default branch, so a
        // constant newly added to Screen yields null until it gets its own case.
        return null;
    }

}
