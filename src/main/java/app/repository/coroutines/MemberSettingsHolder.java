/*
 * Holds one ReviewApi for repository code; it adds no behaviour beyond BaseRepository.
 */
package app.repository.coroutines;

import app.api2.ReviewApi;
import app.base.BaseRepository;

public final class MemberSettingsHolder extends BaseRepository {
    public final ReviewApi service;

    public MemberSettingsHolder(ReviewApi service) {
        this.service = service;
    }
}
