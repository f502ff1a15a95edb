/*
 * Holds a fixed list of languages and records which language code the user picked, exposing that
 * code as LiveData. markSelectedLanguage stores the code and returns fresh copies of the list in
 * which only the matching entry carries the tick flag.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.intro.language

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pdf.pdfreader.pdfviewer.forandroid.data.model.Language

class LanguageViewModel : ViewModel() {
    val tag = "LanguageViewModel"
    private var selectedLanguage = MutableLiveData<String>()

    private val languages = listOf(
        Language("English", langCode = "en"),
        Language("Arabic(العربية)", langCode = "ar"),
        Language("French", langCode = "fr"),
        Language("Spanish", langCode = "es"),
        Language("Portuguese", langCode = "pt"),
        Language("German", langCode = "de"),
        Language("Hindi(हिंदी)", langCode = "hi"),
        Language("Korean", langCode = "ko"),
        Language("Chinese(中国人)", langCode = "zh"),
        Language("Russian(Русский)", langCode = "ru"),
        Language("Indonesian", langCode = "in")
    )

    fun getSelectedLanguage(): MutableLiveData<String> {
        return selectedLanguage
    }

    /**
     * Setting value on MutableLiveData must happen on the main thread. The copies leave the base
     * list unchanged. For example, "fr" ticks only the third entry, and a code that matches no
     * entry returns a list with no tick.
     */
    fun markSelectedLanguage(languageCode: String): ArrayList<Language> {
        Log.e(tag, "onViewCreated: languageCode $languageCode")
        selectedLanguage.value = languageCode
        val data = ArrayList<Language>()
        languages.forEach {
            data.add(it.copy(isShowTic = it.langCode == languageCode))
        }
        return data
    }
}
