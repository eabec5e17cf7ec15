package com.veldevik.candidate.data.model2;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0011\b\u0086\u0001\u0018\0 \u00132\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0013B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012\u00a8\u0006\u0014"}, d2 = {"Lcom/veldevik/candidate/data/domain/model/JPushJumpModel;", "", "text", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getText", "()Ljava/lang/String;", "UNKNOWN", "BILL", "FETT_MANAGEMENT_REJECT_PAY_REMIND", "FETT_INTERVIEW_ENTRY_AWARD_REMIND", "FETT_MANAGEMENT_CONFIRM_PAY_REMIND", "FETT_ACCEPT_DELEGATION", "FETT_DELETAION_RECOMMEND", "FETT_ACCOUNT_AUTH_SUCCEED", "FETT_ACCOUNT_AUTH_FAIL", "FETT_RESUME_DELEGATE_TERMINATE_REMIND", "FETT_DELEGATE_APPEAL_FAIL_REMIND", "FETT_DELEGATE_APPEAL_SUCCESS_REMIND", "Companion", "domain"}, k = 1, mv = {1, 1, 15})
public enum JPushJumpModel {
    UNKNOWN("UNKNOWN"),
    BILL("bill"),
    FETT_MANAGEMENT_REJECT_PAY_REMIND("fett_management_reject_pay_remind"),
    FETT_INTERVIEW_ENTRY_AWARD_REMIND("fett_interview_entry_award_remind"),
    FETT_MANAGEMENT_CONFIRM_PAY_REMIND("fett_management_confirm_pay_remind"),
    FETT_ACCEPT_DELEGATION("fett_accept_delegation"),
    FETT_DELETAION_RECOMMEND("fett_deletaion_recommend"),
    FETT_ACCOUNT_AUTH_SUCCEED("fett_account_auth_succeed"),
    FETT_ACCOUNT_AUTH_FAIL("fett_account_auth_fail"),
    FETT_RESUME_DELEGATE_TERMINATE_REMIND("fett_resume_delegate_terminate_remind"),
    FETT_DELEGATE_APPEAL_FAIL_REMIND("fett_delegate_appeal_fail_remind"),
    FETT_DELEGATE_APPEAL_SUCCESS_REMIND("fett_delegate_appeal_success_remind");
    @org.jetbrains.annotations.NotNull()
    public static final com.veldevik.candidate.data.model2.JPushJumpModel.Companion Companion = new com.veldevik.candidate.data.model2.JPushJumpModel.Companion(null);
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String text;
    
    JPushJumpModel(java.lang.String text) {
        this.text = text;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getText() {
        return text;
    }
    
    public static final class Companion {
        
        // Falls back to UNKNOWN when no constant carries the given text.
        @org.jetbrains.annotations.NotNull()
        public final com.veldevik.candidate.data.model2.JPushJumpModel fromText(@org.jetbrains.annotations.NotNull()
        java.lang.String text) {
            for (com.veldevik.candidate.data.model2.JPushJumpModel model : com.veldevik.candidate.data.model2.JPushJumpModel.values()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(model.getText(), text)) {
                    return model;
                }
            }
            return com.veldevik.candidate.data.model2.JPushJumpModel.UNKNOWN;
        }
        
        private Companion() {
            super();
        }
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
