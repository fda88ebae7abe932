import io
import os
import sys

import pytest

_RESOURCES = os.path.join(os.path.dirname(__file__), '..', '..', '..', 'main', 'jsii', 'resources', 'chunking')
for _name in ('chunking', 'aggregation', 'cleanup'):
    sys.path.insert(0, os.path.abspath(os.path.join(_RESOURCES, _name)))

os.environ.setdefault('AWS_DEFAULT_REGION', 'us-east-1')


@pytest.fixture
def make_pdf():
    """Builds a PDF with one page per text, each text drawn in Helvetica so pypdf extracts it."""
    from pypdf import PdfWriter
    from pypdf.generic import DictionaryObject, NameObject, StreamObject

    def build(texts):
        writer = PdfWriter()
        font = writer._add_object(DictionaryObject({
            NameObject('/Type'): NameObject('/Font'),
            NameObject('/Subtype'): NameObject('/Type1'),
            NameObject('/BaseFont'): NameObject('/Helvetica'),
        }))
        for text in texts:
            page = writer.add_blank_page(612, 792)
            stream = StreamObject()
            stream.set_data(f'BT /F1 10 Tf 72 720 Td ({text}) Tj ET'.encode())
            page[NameObject('/Contents')] = writer._add_object(stream)
            page[NameObject('/Resources')] = DictionaryObject({
                NameObject('/Font'): DictionaryObject({NameObject('/F1'): font})})
        out = io.BytesIO()
        writer.write(out)
        return out.getvalue()

    return build
