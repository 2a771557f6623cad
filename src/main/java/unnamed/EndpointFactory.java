package unnamed;

/**
 * Provides the API endpoints, each bound to the resource model type T
 */
public interface EndpointFactory<T extends ResourceModel, R extends Object> {
    SpecificSearchApi<T> getEndpoint01();

    ListTonesAPI<T> getEndpoint02();

    Endpoint03<T> getEndpoint03();

    Endpoint04<T> getEndpoint04();

    DeleteGroupAPI<T> getEndpoint05();

    UpdateGroupAPI<T> getEndpoint06();

    Endpoint07<T> getEndpoint07();

    Endpoint08<T> getEndpoint08();

    ReferToneAPI<T> getEndpoint09();

    ResetPasswordAPI<T> getEndpoint10();

    Endpoint11<T> getEndpoint11();

    RegistrationAPI<T> getEndpoint12();

    PasswordValidationAPI<T> getEndpoint13();

    SecurityTokenAPI<T> getEndpoint14();

    PackUpgradeAPI<T> getEndpoint15();

    UpdateNotificationLanguageApi<T> getEndpoint16();

    Endpoint17<T> getEndpoint17();

    Endpoint18<T> getEndpoint18();

    Endpoint19<T> getEndpoint19();

    Endpoint20<T> getEndpoint20();

    Endpoint21<T> getEndpoint21();

    Endpoint22<T> getEndpoint22();

    SalatiActivationAPI<T> getEndpoint23();

    SalatiStatusAPI<T> getEndpoint24();

    UploadKaraokeApi<T> getEndpoint25();

    Endpoint26<T> getEndpoint26();

    Endpoint27<T> getEndpoint27();

    Endpoint28<T> getEndpoint28(boolean isMember);

    Endpoint29<T> getEndpoint29();

    Endpoint30<T> getEndpoint30();

    ListingLikedTonesAPI<T> getEndpoint31();

    PreBookAPI<T> getEndpoint32();

    Endpoint33<T> getEndpoint33();

    AddToShuffleApi<T> getEndpoint34();

    DeleteFromShuffleApi<T> getEndpoint35();

    Endpoint36<T> getEndpoint36();

    SetToneSettingsApi<T> getEndpoint37();

    EditProfileAPI<T> getEndpoint38();

    PreBookingListingCancellingAPI<T> getEndpoint39();

    Endpoint40<T> getEndpoint40();

    Endpoint41<T> getEndpoint41();

    UnsubscribeApi<T> getEndpoint42();

    CheckOtpAPI<T> getEndpoint43();

    EditProfileAPI<T> getEndpoint44();

    GetProfileAPI<T> getEndpoint45();

    ResendOtpAPI<T> getEndpoint46();

    SetToneApi<T> getEndpoint47();

    SubscriberMsisdnValidationApi<T> getEndpoint48();

    SubscriberValidationApi<T> getEndpoint49();

    Endpoint50<T> getEndpoint50();

    UpdateMembersToGroupApi<T> getEndpoint51();

    Endpoint52<T> getEndpoint52();

    LogoutAPI<T> getEndpoint53();

    SendGiftAPI<T> getEndpoint54();

    Endpoint55<T> getEndpoint55();

    Endpoint56<T> getEndpoint56();

    SetTimeApi<T> getEndpoint57();

    LikeAPI<T> getEndpoint58();

    Endpoint59<T> getEndpoint59();

    Endpoint60<T> getEndpoint60();

    ServiceSubscriptionStatusAPI<T> getEndpoint61();

    Endpoint62<T> getEndpoint62();

    SearchAPI<T> getEndpoint63();

    SearchAPI<T> getEndpoint64();

    SendOtpAPI<T> getEndpoint65();
}
