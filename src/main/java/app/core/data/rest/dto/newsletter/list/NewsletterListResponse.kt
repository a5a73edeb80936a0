/*
 * ArrayList typed to NewsletterListResponseItem for a JSON array body, and each override only
 * calls the ArrayList version, so it behaves like a plain ArrayList.
 */
package app.core.data.rest.dto.newsletter.list

class NewsletterListResponse : ArrayList<NewsletterListResponseItem>() {
    override fun contains(element: NewsletterListResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: NewsletterListResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: NewsletterListResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element that is equal under data-class equality, and returns false if
     * none matches.
     */
    override fun remove(element: NewsletterListResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): NewsletterListResponseItem {
        return super.removeAt(index)
    }
}
