package com.veldevik.candidate.data.model2;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB-\b\u0002\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0003\u00a2\u0006\u0002\u0010\bR\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\n\u00a8\u0006\u000f"}, d2 = {"Lcom/veldevik/candidate/data/domain/model/SearchResp;", "", "positions", "", "Lcom/veldevik/candidate/data/domain/model/PositionItem;", "company", "Lcom/veldevik/candidate/data/domain/model/CompanyItem;", "companies", "(Ljava/util/List;Lcom/veldevik/candidate/data/domain/model/CompanyItem;Ljava/util/List;)V", "getCompanies", "()Ljava/util/List;", "getCompany", "()Lcom/veldevik/candidate/data/domain/model/CompanyItem;", "getPositions", "Companion", "domain"}, k = 1, mv = {1, 1, 15})
public final class SearchResp {
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions;
    @org.jetbrains.annotations.Nullable()
    private final com.veldevik.candidate.data.model2.CompanySummary company;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.veldevik.candidate.data.model2.CompanySummary> companies;
    @org.jetbrains.annotations.NotNull()
    public static final com.veldevik.candidate.data.model2.SearchResp.Companion Companion = new com.veldevik.candidate.data.model2.SearchResp.Companion(null);
    
    private SearchResp(java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions, com.veldevik.candidate.data.model2.CompanySummary company, java.util.List<com.veldevik.candidate.data.model2.CompanySummary> companies) {
        super();
        this.positions = positions;
        this.company = company;
        this.companies = companies;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.veldevik.candidate.data.model2.CompanySummary> getCompanies() {
        return companies;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.veldevik.candidate.data.model2.CompanySummary getCompany() {
        return company;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.veldevik.candidate.data.model2.JobSummary> getPositions() {
        return positions;
    }
    
    // Bridge constructor for the private one; the marker is always null.
    public SearchResp(java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions, com.veldevik.candidate.data.model2.CompanySummary company, java.util.List<com.veldevik.candidate.data.model2.CompanySummary> companies, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(positions, company, companies);
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final com.veldevik.candidate.data.model2.SearchResp fromPositions(@org.jetbrains.annotations.NotNull()
        java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions, @org.jetbrains.annotations.Nullable()
        com.veldevik.candidate.data.model2.CompanySummary company) {
            java.util.ArrayList<com.veldevik.candidate.data.model2.CompanySummary> companies = new java.util.ArrayList<>();
            return new com.veldevik.candidate.data.model2.SearchResp(positions, company, companies, null);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.veldevik.candidate.data.model2.SearchResp fromCompanies(@org.jetbrains.annotations.NotNull()
        java.util.List<com.veldevik.candidate.data.model2.CompanySummary> companies) {
            java.util.ArrayList<com.veldevik.candidate.data.model2.JobSummary> positions = new java.util.ArrayList<>();
            return new com.veldevik.candidate.data.model2.SearchResp(positions, null, companies, null);
        }
        
        private Companion() {
            super();
        }
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
